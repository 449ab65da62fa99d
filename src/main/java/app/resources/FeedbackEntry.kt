package app.resources

/**
 * A pending rating and its explanation, as FeedbackSp stores them until FeedbackReporter has sent
 * them.
 */
data class FeedbackEntry(val explanation: String?, val rating: Int)
