package and.audm.player_shared.model

/**
 * Lists the playback speed steps with their rate multipliers, parses stored text back into a step
 * and cycles the steps for a speed toggle.
 */
enum class PlayerSpeed(val speed: Float) {
    /**
     * NONE has the same rate as NORMAL but marks a speed that has not been chosen yet, which
     * PlayerState.withInitialSpeed checks for.
     */
    NONE(1.0f),
    V_SLOW(0.75f),
    SLOW(0.9f),
    NORMAL(1.0f),
    A_LITTLE_FAST(1.1f),
    A_LITTLE_FASTER(1.25f),
    FAST(1.5f),
    FASTEST(2.0f),
    DEBUG_FASTEST(4.0f);

    companion object {
        @JvmStatic
        fun displayTextToEnum(displayText: String?): PlayerSpeed {
            // For example, "1.0" skips NONE and yields NORMAL, "3" matches no step and yields
            // NORMAL, and null or non-numeric text makes valueOf throw, which also yields NORMAL.
            try {
                return java.lang.Float.valueOf(displayText).let {
                    PlayerSpeed.values().forEach { speed ->
                        if (speed.speed == it && speed != NONE) {
                            // This return@let leaves the whole let block with the match, not just
                            // the current forEach iteration.
                            return@let speed
                        }
                    }
                    NORMAL
                }
            } catch (e: Exception) {
                return NORMAL
            }
        }
    }

    /**
     * Steps go up from V_SLOW to FASTEST and then wrap back to V_SLOW, and DEBUG_FASTEST is
     * reached only when isDebug is true.
     */
    fun nextSpeed(isDebug: Boolean): PlayerSpeed {
        return when (this) {
            // The unset speed advances as if it were NORMAL.
            NONE -> A_LITTLE_FAST
            V_SLOW -> SLOW
            SLOW -> NORMAL
            NORMAL -> A_LITTLE_FAST
            A_LITTLE_FAST -> A_LITTLE_FASTER
            A_LITTLE_FASTER -> FAST
            FAST -> FASTEST
            FASTEST -> if (isDebug) DEBUG_FASTEST else V_SLOW
            DEBUG_FASTEST -> V_SLOW
            else -> throw IllegalStateException("unhandled PlayerSpeed state")
        }
    }
}
