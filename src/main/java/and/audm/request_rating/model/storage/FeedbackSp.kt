/*
 * Keeps one pending rating and explanation in a private SharedPreferences file; every write
 * commits synchronously, and a rating of -1 marks the store as empty.
 */
package and.audm.request_rating.model.storage

import android.content.Context
import android.content.SharedPreferences
import app.resources.FeedbackEntry

class FeedbackSp(private val context: Context) {

    private val feedbackSp: SharedPreferences = context.getSharedPreferences(FEEDBACK_SP_NAME, Context.MODE_PRIVATE)

    fun eraseFeedback() {
        // Clears the whole file, which removes both the rating and the explanation at once.
        feedbackSp.edit().clear().commit()
    }

    val feedback: FeedbackEntry
        get() = FeedbackEntry(
                feedbackSp.getString(EXPLANATION_KEY, null),
                feedbackSp.getInt(RATING_KEY, NON_EXISTENT_RATING))

    fun isFeedbackEmpty(): Boolean {
        // A stored rating of -1 cannot be told apart from no rating, so writeRating(-1) makes the
        // store read as empty.
        return feedbackSp.getInt(RATING_KEY, NON_EXISTENT_RATING) == -1
    }

    fun writeExplanation(explanation: String) {
        feedbackSp.edit().putString(EXPLANATION_KEY, explanation).commit()
    }

    fun writeRating(rating: Int) {
        feedbackSp.edit().putInt(RATING_KEY, rating).commit()
    }

    companion object {

        private const val FEEDBACK_SP_NAME = "feedback_sp_name"
        const val RATING_KEY = "feedback_rating_key"
        private const val EXPLANATION_KEY = "feedback_explanation_key"
        const val NON_EXISTENT_RATING = -1
    }
}
