package app.alarm

import java.util.concurrent.TimeUnit

public data class AlarmCountData public constructor(private val duration: Long, public final val shouldPause: Boolean = false) {
    
    /**
     * `returns` Hours, minutes and seconds as formatted string `00:00:00`
     */
    @org.jetbrains.annotations.NotNull()
    public final fun format3(): String {
        val unit = TimeUnit.MILLISECONDS
        // Uses the default locale. Hours do not wrap, so 90,000,000 ms gives 25:00:00.
        return String.format(
            "%02d:%02d:%02d",
            unit.toHours(duration),
            unit.toMinutes(duration) % TimeUnit.HOURS.toMinutes(1L),
            unit.toSeconds(duration) % TimeUnit.MINUTES.toSeconds(1L)
        )
    }
    
    /**
     * Returns true when the duration holds at least 1000 milliseconds; for audio it means a second.
     * `returns` true if time is at least 1 second.
     */
    public final fun isAtLeastOneSecond(): Boolean {
        // Integer division drops the remainder, so 999 ms gives 0 and returns false.
        return duration / 1000 != 0L
    }
    
    public companion object {
        /**
         * Shared instances; as a data class, any other zero-duration value still compares equal.
         */
        private val EMPTY: AlarmCountData = AlarmCountData(0L)
        private val EMPTY_PAUSE: AlarmCountData = AlarmCountData(0L, true)
        
        /**
         * Provides same empty instance of the data.
         *
         * @return empty object to avoid allocations.
         */
        @org.jetbrains.annotations.NotNull()
        public final fun getEmpty(): AlarmCountData {
            return EMPTY
        }
        
        /**
         * This data is actually empty, but has the pause flag raised; it's used by
         * presentation logic.
         *
         * @return an instance with paused flag on, avoids allocation.
         */
        @org.jetbrains.annotations.NotNull()
        public final fun getEmptyPause(): AlarmCountData {
            return EMPTY_PAUSE
        }
    }
}
