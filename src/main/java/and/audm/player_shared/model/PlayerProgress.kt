package and.audm.player_shared.model

/**
 * Data class used to keep track of progress & article id.
 */
data class PlayerProgress(val progress: Long = 0L,
                          val id: String? = null,
                          val index: Int = 0) {
    /**
     * Returns a copy, and progress and index keep their values.
     */
    fun withId(id: String): PlayerProgress {
        return copy(id = id)
    }
}
