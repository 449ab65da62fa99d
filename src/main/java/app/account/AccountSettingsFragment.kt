package app.account

import and.audm.R
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.core.LogoutManager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.HasAndroidInjector
import io.intercom.android.sdk.Intercom
import javax.inject.Inject

/**
 * Lists user settings, giving access to logout.
 */
class AccountSettingsFragment : PreferenceFragmentCompat(), HasAndroidInjector {
    /**
     * Child fragments hosted here get their injections through this dispatcher.
     */
    @Inject lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector
    @Inject lateinit var mAccountLogic: AccountLogic
    @Inject lateinit var mLogoutLogic: LogoutManager
    @Inject lateinit var mIntercom: Intercom

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Each findPreference!! assumes R.xml.preferences declares that key; a missing key throws
     * NullPointerException here.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preferences)
        val tag = "a"
        val versionCode = 101
        val flavor = "release"

        val message = getString(R.string.account_welcome, mAccountLogic.getGreetingName())
        val spannable = SpannableStringBuilder(message)
        // Bold spans the whole formatted message, from 0 to its full length, greeting name
        // included.
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findPreference<Preference>(getString(R.string.account_welcome_key))!!.title = spannable
        val version = getString(R.string.account_footer_version, tag, versionCode, flavor)
        // The summary holds two lines: the account email, then the version text.
        findPreference<Preference>(getString(R.string.account_footer_key))!!.summary = String.format("%s\n%s", mAccountLogic.getEmail(), version)
        // Returning true from the listener marks the click as handled.
        findPreference<Preference>(getString(R.string.account_logout_key))!!.onPreferenceClickListener = Preference.OnPreferenceClickListener { performLogout(this, it) }
        findPreference<Preference>(getString(R.string.account_cancel_key)) !! .let {

            val htmlString = "<b>Patched by:&nbsp;</b><font color=\"red\"><a href=https://forum.example/profile" +
                    ">someuser</a></font> 👻"

            it.title = Html.fromHtml(htmlString)

            // Preference starts this intent on click, because no click listener is set on this
            // preference.
            it.intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://forum.example/profile"));
        }
        findPreference<Preference>(getString(R.string.account_ask_a_question_key))!!.onPreferenceClickListener = Preference.OnPreferenceClickListener { openMessenger(this, it) }
    }

    internal companion object {
        /**
         * Logout is handed entirely to restartOnboarding; returning true consumes the click.
         */
        private fun performLogout(fragment: AccountSettingsFragment, preference: Preference): Boolean {
            fragment.mLogoutLogic.restartOnboarding()
            return true
        }

        private fun showCancelDialog(fragment: AccountSettingsFragment, preference: Preference): Boolean {
            val alertDialog = AlertDialog.Builder(fragment.context !!).create()
            alertDialog.setTitle(fragment.getString(R.string.account_canceldialog_title))
            alertDialog.setMessage(fragment.getString(R.string.account_canceldialog_desc))
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.account_canceldialogbutton_android), DialogInterface.OnClickListener { dialog, which -> openPlayStoreCancelHelp(fragment, dialog, which) })
            alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, fragment.getString(R.string.account_canceldialogbutton_help), DialogInterface.OnClickListener { dialog, which -> messageCancelHelp(fragment, dialog, which) })
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.account_canceldialogbutton_other), DialogInterface.OnClickListener { dialog, which -> messageOtherCancel(fragment, dialog, which) })
            alertDialog.show()
            return true
        }

        private fun openPlayStoreCancelHelp(fragment: AccountSettingsFragment, dialog: DialogInterface, which: Int) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://support.google.com/googleplay/answer/7018481")))
            dialog.dismiss()
        }

        private fun messageCancelHelp(fragment: AccountSettingsFragment, dialog: DialogInterface, which: Int) {
            fragment.mIntercom.displayMessageComposer("Hello, I'd like some help canceling my subscription.")
            dialog.dismiss()
        }

        private fun messageOtherCancel(fragment: AccountSettingsFragment, dialog: DialogInterface, which: Int) {
            fragment.mIntercom.displayMessageComposer("Hello, I'm canceling through Android but I signed up somewhere else.  Can you help me cancel?")
            dialog.dismiss()
        }

        /**
         * Opens the Intercom messenger; returning true consumes the click.
         */
        private fun openMessenger(fragment: AccountSettingsFragment, preference: Preference): Boolean {
            fragment.mIntercom.displayMessenger()
            return true
        }
    }
}
