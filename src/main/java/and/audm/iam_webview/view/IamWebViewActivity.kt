/*
 * Shows a banner's title and web page full screen. launch packs the title and URL into Intent
 * extras under private keys. onCreate reads them back, throwing IllegalStateException if either is
 * missing, loads the URL into the WebView and closes when the close button is tapped.
 */
package and.audm.iam_webview.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import iamwebview.R

class IamWebViewActivity : AppCompatActivity() {

    companion object {
        private val titleKey = "iam_title_key"
        private val urlKey = "iam_url_key"
        private const val errorFormat =
            "couldn't find key for [%s], you should try using the launcher for IamWebViewActivity"
        private val titleError = String.format(errorFormat, "title")
        private val urlError = String.format(errorFormat, "url")

        /**
         * Because the keys are private, callers must start the activity through this method for
         * onCreate to find its extras.
         */
        @JvmStatic
        fun launch(context: Context, title: String, url: String) =
            context.startActivity(Intent(context, IamWebViewActivity::class.java).apply {
                putExtra(titleKey, title)
                putExtra(urlKey, url)
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iam_webview)

        // The title is checked before the page loads, so a missing title fails first.
        findViewById<TextView>(R.id.title).text =
            intent.getStringExtra(titleKey) ?: throw IllegalStateException(titleError)

        findViewById<WebView>(R.id.web_view)
            .loadUrl(intent.getStringExtra(urlKey) ?: throw IllegalStateException(urlError))

        findViewById<View>(R.id.close_button)
            .setOnClickListener { finish() }
    }
}
