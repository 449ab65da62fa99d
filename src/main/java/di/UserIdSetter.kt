package di

/**
 * Takes the id of the user who logged in, for the analytics tracker.
 */
interface UserIdSetter {
    fun setUserId(userId: String)
}
