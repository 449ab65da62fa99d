package navigation

/**
 * Opens the terms of service.
 */
interface CanVisitTos {
    fun visitTos()
}
