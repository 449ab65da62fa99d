/*
 * Shows a page in a WebView under a title bar, with both the title and the URL taken from the
 * launching Intent's extras. launch stores the two extras under the private keys. Starting the
 * activity any other way leaves them absent, and onCreate then throws IllegalStateException. The
 * exit icon finishes the activity.
 */
package and.audm.onboarding.c_createaccount.view

import and.audm.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Implements a simple webview.
 */
class DisclaimerWebViewActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.disclaimer_webview_layout)

    val actionTitle = findViewById<TextView>(R.id.disclaimer_actionbar_title)
    // A missing title fails here, before any URL is loaded.
    actionTitle.text = intent.getStringExtra(titleKey)
        ?: throw IllegalStateException(MISSING_TITLE_KEY_MESSAGE)

    val webViewContent = findViewById<WebView>(R.id.disclaimer_webview)
    webViewContent.loadUrl(intent.getStringExtra(urlKey)
        ?: throw IllegalStateException(MISSING_URL_KEY_MESSAGE))

    findViewById<View>(R.id.disclaimer_exit_icon).setOnClickListener { finish() }
  }


  companion object {
    private val titleKey = "disclaimer_title_key"
    private val urlKey = "disclaimer_url_key"

    /**
     * %s is filled with "title" or "url" to name the missing extra.
     */
    private const val MISSING_KEY_FORMAT =
        "couldn't find key for [%s], you should try using the launcher for DisclaimerWebViewActivity"
    private val MISSING_TITLE_KEY_MESSAGE = String.format(MISSING_KEY_FORMAT, "title")
    private val MISSING_URL_KEY_MESSAGE = String.format(MISSING_KEY_FORMAT, "url")

    /**
     * This is the only path that sets both keys the activity requires.
     */
    fun launch(context: Context, title: String, url: String) {
      val intent = Intent(context, DisclaimerWebViewActivity::class.java)
      intent.putExtra(titleKey, title)
      intent.putExtra(urlKey, url)
      context.startActivity(intent)
    }
  }
}
