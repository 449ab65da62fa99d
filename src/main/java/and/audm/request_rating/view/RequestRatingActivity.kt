/*
 * Shows the rating prompt and switches its panels as the view model publishes new states. Clicks
 * and changes to the explanation text each become a RatingIntent sent to the view model.
 * renderState maps every state to visible layouts, the keyboard and the submit button. The two
 * policy overrides time the dismissal and open the store listing, and returning from the store
 * sends a Later intent.
 */
package and.audm.request_rating.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.resources.R
import dagger.android.support.DaggerAppCompatActivity as BaseActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rating.request.RatingIntent
import rating.request.RatingViewModelFactory
import rating.request.RequestRatingViewModel
import ratingview.CountdownPolicy
import ratingview.PlayStoreRatingPolicy
import ratingview.RequestRatingState

class RequestRatingActivity : BaseActivity(), CountdownPolicy, PlayStoreRatingPolicy {

    companion object {

        /**
         * Lets onActivityResult tell the store page's return apart from any other result.
         */
        private const val RATE_APP_ACTIVITY_CODE = 54

        /**
         * The click helpers take the activity explicitly, and each forwards exactly one
         * RatingIntent to the view model without using the view.
         */
        private fun onBadClick(activity: RequestRatingActivity, view: View) {
            activity.viewModel.run { handleIntent(RatingIntent.User_Rated(RatingIntent.Rating.BAD)) }
        }

        private fun onKindaBadClick(activity: RequestRatingActivity, view: View) {
            activity.viewModel.run { handleIntent(RatingIntent.User_Rated(RatingIntent.Rating.KINDA_BAD)) }
        }

        private fun onNotBadClick(activity: RequestRatingActivity, view: View) {
            activity.viewModel.run { handleIntent(RatingIntent.User_Rated(RatingIntent.Rating.NOT_BAD)) }
        }

        private fun onGoodClick(activity: RequestRatingActivity, view: View) {
            activity.viewModel.run { handleIntent(RatingIntent.User_Rated(RatingIntent.Rating.FKING_GOOD)) }
        }

        private fun onYesClick(activity: RequestRatingActivity, view: View) {
            activity.viewModel.run { handleIntent(RatingIntent.Submit_Happy(true)) }
        }

        private fun onNoClick(activity: RequestRatingActivity, view: View) {
            activity.viewModel.run { handleIntent(RatingIntent.Submit_Happy(false)) }
        }

        /**
         * Receives true when the explanation gains text and false when it becomes empty, and only
         * on a change, never the same value twice in a row.
         */
        private fun onSubmitEnabledChanged(activity: RequestRatingActivity, enabled: Boolean) {
            activity.viewModel.run { handleIntent(RatingIntent.Typed_Sad(enabled)) }
        }

        private fun onStateChanged(activity: RequestRatingActivity, state: RequestRatingState) {
            activity.renderState(state)
        }

        /**
         * Works only in the Sad_Chosen state, because the cast fails otherwise; renderState
         * attaches this listener only for that state. The explanation is read at click time, while
         * the rating comes from the state captured when the listener was set.
         */
        private fun onSubmitClick(activity: RequestRatingActivity, state: RequestRatingState, view: View) {
            val rating = (state as RequestRatingState.Sad_Chosen).rating
            val explanation = activity.badExplanationEditText.text.toString()
            activity.viewModel.run { handleIntent(RatingIntent.Submit_Sad(rating, explanation)) }
        }

        /**
         * Any non-empty text counts, so a single space gives true.
         */
        private fun hasTextPresent(event: com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent) = event.text().length > 0

        private fun showKeyboard(activity: RequestRatingActivity) {
            with(activity) {
                badExplanationEditText.requestFocus()
                val imm = badExplanationEditText.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                imm.showSoftInput(badExplanationEditText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    @Inject lateinit var requestRatingViewModelFactory: RatingViewModelFactory

    private lateinit var viewModel: RequestRatingViewModel
    private lateinit var imm: InputMethodManager
    private lateinit var badExplanationEditText: EditText
    private lateinit var badSubmitButton: TextView

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * For Sad_Chosen the submit button is refreshed on every render: activation follows hasTyped,
     * and the listener is replaced so that it holds the latest state.
     */
    private fun renderState(state: RequestRatingState) {
        val isBad = state is RequestRatingState.Sad_Chosen
        if (isBad) {
            // Posting runs the keyboard request after this method returns, once bad_layout below
            // has been made visible.
            badExplanationEditText.post { showKeyboard(this) }
            val badRating = state as RequestRatingState.Sad_Chosen
            badSubmitButton.isActivated = badRating.hasTyped
            badSubmitButton.text = badRating.submitLabel(this)
            badSubmitButton.setOnClickListener { view -> onSubmitClick(this, state, view) }
        }

        // Dismissed finishes the activity without touching the layouts. Any other state shows at
        // most one of the four panels; for example, Rated shows only submitted_layout.
        if (state == RequestRatingState.Dismissed) {
            finish()
        } else {
            findViewById<View>(R.id.rating_layout)
                    .visibility = if (state == RequestRatingState.Initial) View.VISIBLE else View.GONE
            findViewById<View>(R.id.bad_layout)
                    .visibility = if (isBad) View.VISIBLE else View.GONE
            findViewById<View>(R.id.submitted_layout)
                    .visibility = if (state == RequestRatingState.Rated) View.VISIBLE else View.GONE
            findViewById<View>(R.id.thanks_layout)
                    .visibility = if (state == RequestRatingState.Closed) View.VISIBLE else View.GONE
        }
    }

    // Hides the keyboard and dismisses the screen two seconds later
    override fun startCountdownTimer() {
        // The total time and the tick interval are both 2000 ms, so onFinish sends Dismiss once
        // after two seconds.
        object : CountDownTimer(2000, 2000) {
            override fun onTick(l: Long) {

            }

            override fun onFinish() {
                viewModel.run { handleIntent(RatingIntent.Dismiss) }
            }
        }.start()

        // Hides the keyboard at once rather than when the timer ends; this needs
        // badExplanationEditText, which onCreate sets.
        imm.hideSoftInputFromWindow(badExplanationEditText.windowToken, 0)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.finish_enter, R.anim.finish_exit)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code from the store page, including a cancel, leads to the same Later intent.
        if (requestCode == RATE_APP_ACTIVITY_CODE) {
            viewModel.run { handleIntent(RatingIntent.Later) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_root)
        // The injected factory is ready here because the Dagger base class injects during
        // super.onCreate.
        viewModel = ViewModelProviders.of(this, requestRatingViewModelFactory)[RequestRatingViewModel::class.java]
        with(viewModel.state) { observe(this@RequestRatingActivity, Observer { state -> onStateChanged(this@RequestRatingActivity, state) }) }

        imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        (findViewById<View>(R.id.rating_bad)).setOnClickListener { view -> onBadClick(this, view) }
        (findViewById<View>(R.id.rating_kinda_bad)).setOnClickListener { view -> onKindaBadClick(this, view) }
        (findViewById<View>(R.id.rating_not_bad)).setOnClickListener { view -> onNotBadClick(this, view) }
        (findViewById<View>(R.id.rating_good)).setOnClickListener { view -> onGoodClick(this, view) }
        (findViewById<View>(R.id.happy_yes)).setOnClickListener { view -> onYesClick(this, view) }
        (findViewById<View>(R.id.happy_yes)).isActivated = true
        (findViewById<View>(R.id.happy_no)).setOnClickListener { view -> onNoClick(this, view) }
        // renderState, showKeyboard, onSubmitClick and the countdown all read these two fields, so
        // they must be set before any of those run.
        badSubmitButton = findViewById(R.id.bad_submit)
        badExplanationEditText = findViewById(R.id.bad_explanation)
        // The submit button is enabled only while an explanation is typed
        disposables.add(com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(badExplanationEditText).skipInitialValue()
                .map { hasTextPresent(it) }.distinctUntilChanged().subscribe { onSubmitEnabledChanged(this, it) })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the text-change subscription stops it from sending intents to the view model
        // after the activity is destroyed.
        disposables.clear()
    }

    override fun launchPlayStoreRatingPage() {
        val uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // The flags open the store page as a separate document that is not kept in this activity's
        // history.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        try {
            startActivityForResult(goToMarket, RATE_APP_ACTIVITY_CODE)
        } catch (e: ActivityNotFoundException) {
            startActivityForResult(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=$packageName")),
                    RATE_APP_ACTIVITY_CODE)
        }
    }
}
