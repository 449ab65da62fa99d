/*
 * Shows the subscription offer screen (an annual and a monthly plan card, a continue button, a
 * billing disclaimer and terms and help links) driven by a SubscribeViewModel. onCreate gets the
 * view model from the injected factory and observes two streams: state changes toggle the spinner
 * and fill in plan prices, while the loaded model sets the disclaimer and which card and the
 * continue button are activated. onCreateView stores every view those callbacks touch and queues
 * two post() tasks that run after layout, one to overlap the annual card and one to size the
 * scrolling bottom section and append a ToS footer. Clicks go straight to view-model methods; the
 * fragment keeps no selection state of its own.
 */
package app.subscribe.view

import and.audm.subscribe.viewmodel.SubscribeModel
import and.audm.subscribe.viewmodel.SubscribeStateModel
import and.audm.subscribe.viewmodel.SubscribeViewModel
import and.audm.subscribe.viewmodel.SubscribeViewModelFactory
import android.graphics.Typeface
import android.os.Bundle
import android.content.DialogInterface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsLogger
import dagger.android.support.DaggerFragment as BaseFragment
import app.subscribe.R
import javax.inject.Inject

class SubscribeFragment: BaseFragment(), CanShowError {
    /**
     * Set by DaggerFragment's injection in onAttach, so it is ready before onCreate uses it.
     */
    @Inject
    lateinit var subscribeViewModelFactory: SubscribeViewModelFactory

    /**
     * Assigned in onCreate; every click handler and dialog action forwards to it.
     */
    private lateinit var subscribeViewModel: SubscribeViewModel
    /**
     * Toggled together with loadingView by onStateChanged; INVISIBLE keeps this view's space in
     * the layout while it is hidden.
     */
    private lateinit var subscribeView: View
    private lateinit var loadingView: View
    private lateinit var monthlyLayout: View
    private lateinit var annualLayout: View
    private lateinit var continueButton: View
    /**
     * The four price and description fields are filled only by the Loaded state.
     */
    private lateinit var annualCardPrice: TextView
    private lateinit var monthlyCardPrice: TextView
    private lateinit var annualBottomDesc: TextView
    private lateinit var monthlyBottomDesc: TextView
    /**
     * Filled by bindSubscribeModel with the styled text from buildDisclaimerText.
     */
    private lateinit var disclaimerDesc: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated with no parent; the references found below go into lateinit fields, so any
        // callback that touches them must run after this method.
        val view = inflater.inflate(R.layout.subscribe_view, null, false)
        annualLayout = view.findViewById(R.id.subscribe_annual_cardlayout)
        monthlyLayout = view.findViewById(R.id.subscribe_monthly_cardlayout)
        continueButton = view.findViewById(R.id.continue_button)
        loadingView = view.findViewById(R.id.spinner)
        subscribeView = view.findViewById(R.id.subscribe_screen)
        // The annual fields read the normal_card ids and the monthly fields read the bolded_card
        // ids, so this pairing decides where each plan's price appears.
        annualCardPrice = view.findViewById(R.id.normal_card_price)
        monthlyCardPrice = view.findViewById(R.id.bolded_card_price)
        annualBottomDesc = view.findViewById(R.id.normal_card_bottom_desc)
        monthlyBottomDesc = view.findViewById(R.id.bolded_card_bottom_desc)
        disclaimerDesc = view.findViewById(R.id.charge_disclaimer)

        // ACTIONS
        annualLayout.setOnClickListener(fun (it: View) {
            onAnnualClicked(it)
        })

        monthlyLayout.setOnClickListener(fun (it: View) {
            onMonthlyClicked(it)
        })

        // Set only after views are drawn
        val annualCard: View = view.findViewById(R.id.bolded_card_layout)
        // post() defers positionAnnualCard until after the first layout pass, when sub_yearly_card
        // has a measured height; read earlier, the height would be 0 and no offset would apply.
        view.findViewById<View>(R.id.sub_yearly_card)
            .post { positionAnnualCard(annualCard, view) }

        // Continue to ToS or Email
        val postToSSpannableText = SpannableStringBuilder()
        // The terms line is built from two colored segments: the download postfix plus a space in
        // the dark tint, then the ToS postfix in the accent orange.
        val postToSDownLoadSpan = SpannableString( getString(R.string.subscribeview_tos_postfix_download) + " ")
        // context!! throws if the fragment is not attached to a context.
        postToSDownLoadSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.tintBackgroundDark80Alpha)), 0, postToSDownLoadSpan.length, 0)
        postToSSpannableText.append(postToSDownLoadSpan)
        val postToSTosSpan = SpannableString( getString(R.string.subscribeview_tos_postfix_tos))
        postToSTosSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.audm_orange)), 0, postToSTosSpan.length, 0)
        postToSSpannableText.append(postToSTosSpan)
        // BufferType.SPANNABLE keeps the color spans on the stored text.
        view.findViewById<TextView>(R.id.sub_cont_terms).setText(postToSSpannableText, TextView.BufferType.SPANNABLE)

        view.findViewById<TextView>(R.id.sub_bottom_h1).setText(R.string.subscribeview_h1)
        // Back is routed through the activity's onBackPressed; if the fragment is detached,
        // activity is null and nothing happens.
        view.findViewById<View>(R.id.sub_back_button).setOnClickListener(fun (it: View) {
            onBackClicked(it)
        })

        /**
         * START OF MULTI-SCREEN FIX IMPL
         */
        val bottomPart = view.findViewById<LinearLayout>(R.id.sub_screen_bottom_part)
        // Also deferred until after layout, so both heights compared in addSubscribeFooter are
        // already measured.
        bottomPart.post { addSubscribeFooter(view, bottomPart) }

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders scopes the view model to this fragment, so it outlives configuration
        // changes while the fragment's views are recreated.
        subscribeViewModel = ViewModelProviders.of(this, subscribeViewModelFactory).get(SubscribeViewModel::class.java)

        // Lifecycle-bound observers are called only once the fragment is started, which is after
        // onCreateView has assigned the fields these callbacks use.
        subscribeViewModel.loadedViewModel.observe(this, Observer { bindSubscribeModel(it) })
        subscribeViewModel.stateViewModel.observe(this, Observer { onStateChanged(it) })

        // Called after both observers are registered, so whatever it publishes already has
        // listeners in place.
        subscribeViewModel.onCreate()
    }

    /**
     * The error text is not shown in the dialog; it is only passed into the support message if the
     * user picks yes.
     */
    override fun showHelpDialog(displayedError: String) {
        val dialog = AlertDialog.Builder(context!!).create()
        dialog.setTitle(getString(R.string.subscribeview_dialog_context_1))
        dialog.setMessage(getString(R.string.subscribeview_dialog_contact_support))
        // Neither handler uses the button index i.
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.subscribeview_dialog_no), { d, i -> dismissDialog(d, i) })
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.subscribeview_dialog_yes), { d, i -> contactSupportFromError(displayedError, d, i) })
        dialog.show()
    }

    private fun dismissDialog(d: DialogInterface, i: Int) {
        d.dismiss()
    }

    /**
     * Inserts the error into the subscribing_intercom_msg format string and passes the resulting
     * text to the view model, then closes the dialog.
     */
    private fun contactSupportFromError(displayedError: String, d: DialogInterface, i: Int) {
        val userPart = getString(R.string.subscribing_intercom_msg, displayedError)
        subscribeViewModel.getHelpFromError(userPart)
        d.dismiss()
    }

    private fun onStateChanged(it: SubscribeStateModel) {
        // Any state other than the three handled here throws IllegalStateException, so a new
        // SubscribeStateModel subclass needs its own branch.
        when (it) {
            is SubscribeStateModel.Loading -> {
                // loading
                loadingView.visibility = View.VISIBLE
                subscribeView.visibility = View.INVISIBLE
            }
            is SubscribeStateModel.ProcessingPayment -> {
                // keep displaying initial view but show spinner over-top
                loadingView.visibility = View.VISIBLE
                subscribeView.visibility = View.VISIBLE
            }
            is SubscribeStateModel.Loaded -> {
                // loading finished
                loadingView.visibility = View.INVISIBLE
                subscribeView.visibility = View.VISIBLE
                // Prices and bottom descriptions come from the Loaded state; card highlighting and
                // the continue button are set separately by bindSubscribeModel.
                annualCardPrice.setText(it.annualEntitlementInfo.priceDescription)
                monthlyCardPrice.setText(it.monthlyEntitlementInfo.priceDescription)
                annualBottomDesc.setText(it.annualEntitlementInfo.bottomDescription)
                monthlyBottomDesc.setText(it.monthlyEntitlementInfo.bottomDescription)
            }
            else -> throw IllegalStateException("unrecognized state $it")
        }
    }

    /**
     * The view argument is unused; the selection highlight is set later from the loaded model in
     * bindSubscribeModel.
     */
    private fun onAnnualClicked(v: View) {
        subscribeViewModel.onAnnualSelected()
    }

    private fun onMonthlyClicked(v: View) {
        subscribeViewModel.onMonthlySelected()
    }

    /**
     * Called only from the footer that addSubscribeFooter inflates, as is
     * onRestorePurchaseClicked.
     */
    private fun onEmailHelpClicked(v: View) {
        subscribeViewModel.onEmailHelpClicked()
    }

    private fun onRestorePurchaseClicked(v: View) {
        subscribeViewModel.onRestorePurchaseClicked()
    }

    private fun onBackClicked(v: View) {
        activity?.onBackPressed()
    }

    /**
     * Assembles the disclaimer from fixed English pieces, each colored and some bold; for MONTHLY
     * it reads "Subscription will automatically charge and renew every month after the free trial
     * starting " followed by the date.
     */
    private fun buildDisclaimerText(displayType: SubscribeModel.DisclaimerTextType, dateStr: String?) : SpannableStringBuilder {
        val disclaimerText = SpannableStringBuilder()

        // first part of string
        val partOne = SpannableString("Subscription ")
        partOne.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.tintBackgroundDark80Alpha)), 0, partOne.length, 0)

        // bolded
        val partTwo = SpannableString("will automatically charge and renew ")
        partTwo.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.tintBackgroundDark80Alpha)), 0, partTwo.length, 0)
        partTwo.setSpan(StyleSpan(Typeface.BOLD), 0, partTwo.length, 0)

        // billing period, bolded in accent color
        val number = when (displayType){
            SubscribeModel.DisclaimerTextType.MONTHLY -> "every month "
            SubscribeModel.DisclaimerTextType.ANNUAL -> "every year "
            SubscribeModel.DisclaimerTextType.DEFAULT -> ""
        }

        val partFour = SpannableString(number)
        partFour.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.audm_orange)), 0, partFour.length, 0)
        partFour.setSpan(StyleSpan(Typeface.BOLD), 0, partFour.length, 0)

        val partFive = SpannableString("after the free trial starting ")
        partFive.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.tintBackgroundDark80Alpha)), 0, partFive.length, 0)

        // trial start date, bolded in accent color
        val partSix = SpannableString(dateStr.toString())
        partSix.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.audm_orange)), 0, partSix.length, 0)
        partSix.setSpan(StyleSpan(Typeface.BOLD), 0, partSix.length, 0)

        // MONTHLY and ANNUAL append the same five parts and differ only in partFour's text;
        // DEFAULT appends four parts and skips partFour.
        when (displayType) {
            SubscribeModel.DisclaimerTextType.MONTHLY -> {
                disclaimerText
                    .append(partOne)
                    .append(partTwo)
                    .append(partFour)
                    .append(partFive)
                    .append(partSix)
            }
            SubscribeModel.DisclaimerTextType.ANNUAL -> {
                disclaimerText
                    .append(partOne)
                    .append(partTwo)
                    .append(partFour)
                    .append(partFive)
                    .append(partSix)
            }
            SubscribeModel.DisclaimerTextType.DEFAULT -> {
                disclaimerText
                    .append(partOne)
                    .append(partTwo)
                    .append(partFive)
                    .append(partSix)
            }
        }

        return disclaimerText
    }

    private fun bindSubscribeModel(model: SubscribeModel) {
        // Each new model rebuilds the whole disclaimer and resets the activated flags of both
        // cards and the continue button.
        disclaimerDesc.setText(buildDisclaimerText(model.disclaimerTextType, model.getDateStr()), TextView.BufferType.SPANNABLE)
        monthlyLayout.isActivated = model.isMonthlyHighlighted
        annualLayout.isActivated = model.isAnnualHighlighted
        // The click listener is replaced on every bind; whether a click acts is decided at click
        // time from isActivated, which mirrors model.canContinue.
        continueButton.isActivated = model.canContinue
        continueButton.setOnClickListener(fun(it: View) {
            handleSubscribeClick(it)
        })
    }

    private fun handleSubscribeClick(it: View) {
        // A click on a continue button that is not activated is ignored.
        if (it.isActivated) {
            subscribeViewModel.onSubscriptionClicked()
        }
    }

    private fun positionAnnualCard(annualCardView: View, subscribeViewLayout: View) {
        // The cast requires the annual card's parent to be a RelativeLayout; any other parent
        // throws ClassCastException.
        val layoutParams = annualCardView.layoutParams as RelativeLayout.LayoutParams
        // The top margin becomes minus half of sub_yearly_card's height while the other margins
        // are kept; for a height of 201 px, -201 / 2 truncates to -100, so the card is pulled up
        // 100 px.
        layoutParams.setMargins(layoutParams.leftMargin, -1 * subscribeViewLayout.findViewById<View>(R.id.sub_yearly_card).height / 2, layoutParams.rightMargin, layoutParams.bottomMargin)
        annualCardView.layoutParams = layoutParams
    }

    private fun addSubscribeFooter(subscribeViewLayout: View, scrollingScreenLinearLayout: LinearLayout) {
        val mainScreenLayout = subscribeViewLayout.findViewById<View>(R.id.subscribe_screen)
        // Read from inside post(), after layout, so this is the measured screen height rather than
        // 0.
        val mainScreenHeight = mainScreenLayout.getHeight()
        // all this horrible logic assumes the parent for the scrollable content is the linearLayout
        if (scrollingScreenLinearLayout.height > mainScreenHeight) {
            // scrolling layout too big - report an error
            AnalyticsLogger.reportSubscribeScreenWithoutTos(String.format("subscribescreenheight %d is LESS thane scrollingscreenlinearlayoutheight %d", mainScreenHeight, scrollingScreenLinearLayout.getHeight()))
        } else {
            // scrolling layout too small - make the fluffy line taller
            val sub_invisible_fluffy_extender_params = LinearLayout.LayoutParams(subscribeViewLayout.findViewById<View>(R.id.sub_invisible_fluffy_extender).getLayoutParams().width, mainScreenHeight - scrollingScreenLinearLayout.height)
            // The extender gets new LinearLayout.LayoutParams with its old width and the leftover
            // height; a screen of 1800 px and a bottom part of 1500 px give 300 px, and equal
            // heights give 0. If the bottom part is taller than the screen, only the analytics
            // report above is sent and nothing is resized.
            subscribeViewLayout.findViewById<View>(R.id.sub_invisible_fluffy_extender).setLayoutParams(sub_invisible_fluffy_extender_params)
        }
        // let's build the ToS stuff as an inflated daughter of the parent
        val postToSLayout = LayoutInflater.from(getActivity()).inflate(R.layout.subscribescreen_follow_up_view_tos, null)
        // In the inflated footer, the tos_and_restore_tos view calls onEmailHelpClicked and the
        // sub_help_and_support_button view calls onRestorePurchaseClicked.
        postToSLayout.findViewById<View>(R.id.tos_and_restore_tos).setOnClickListener(fun (it: View) {
            onEmailHelpClicked(it)
        })

        postToSLayout.findViewById<View>(R.id.sub_help_and_support_button).setOnClickListener(fun (it: View) {
            onRestorePurchaseClicked(it)
        })

        // The footer is added as the last child of the bottom section, below the extender, and
        // invalidate then requests a redraw.
        scrollingScreenLinearLayout.addView(postToSLayout)
        scrollingScreenLinearLayout.invalidate()
    }
}
