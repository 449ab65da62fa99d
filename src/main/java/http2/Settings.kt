/*
 * Stores HTTP/2 settings in a ten-slot array indexed by id, with a bitmask marking which slots
 * were set so the getters can fall back to defaults.
 */
package http2

class Settings {
    /**
     * Bit i set means values[i] holds an assigned value.
     */
    private var setFlags = 0
    private val values = IntArray(10)

    val headerTableSize: Int
        get() = if (isSet(HEADER_TABLE_SIZE)) values[HEADER_TABLE_SIZE] else -1

    val maxConcurrentStreams: Int
        get() = if (isSet(MAX_CONCURRENT_STREAMS)) values[MAX_CONCURRENT_STREAMS] else Int.MAX_VALUE

    fun getMaxFrameSize(defaultValue: Int): Int =
        if (isSet(MAX_FRAME_SIZE)) values[MAX_FRAME_SIZE] else defaultValue

    val initialWindowSize: Int
        get() = if (isSet(INITIAL_WINDOW_SIZE)) values[INITIAL_WINDOW_SIZE] else 65535

    /**
     * Counts the set ids: with ids 1, 4 and 7 set it gives 3.
     */
    fun size(): Int = Integer.bitCount(setFlags)

    /**
     * Returns 0 for an unset id and throws for ids outside 0 to 9.
     */
    fun getValue(id: Int): Int = values[id]

    fun isSet(id: Int): Boolean {
        return ((1 shl id) and setFlags) != 0
    }

    fun set(id: Int, value: Int): Settings {
        // Out-of-range ids are dropped silently, and returning this allows chained calls.
        if (id < 0 || id >= values.size) return this

        setFlags = setFlags or (1 shl id)
        values[id] = value
        return this
    }

    fun merge(other: Settings) {
        // Only ids set in other overwrite ours; the rest keep their current values.
        for (i in 0 until COUNT) {
            if (!other.isSet(i)) continue

            set(i, other.getValue(i))
        }
    }

    companion object {
        private const val HEADER_TABLE_SIZE: Int = 1
        private const val MAX_CONCURRENT_STREAMS: Int = 4
        private const val MAX_FRAME_SIZE: Int = 5
        private const val INITIAL_WINDOW_SIZE: Int = 7
        private const val COUNT: Int = 10
    }
}
