/*
 * Shows a modal for the data passed in its start intent and hands user actions to a view model.
 * start stores the data under a fixed extra key, and entity reads it back. onCreate creates the
 * view model before observing it, and each state it emits rebinds texts, visibility, click
 * handlers and the image. The log callback opens a web page, and showUrl closes the screen.
 */
package and.audm.iam.view

import and.audm.iam_webview.view.IamWebViewActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.DaggerAppCompatActivity as BaseActivity
import iam.ModalEntity as IamModalData
import com.squareup.picasso.Picasso
import iam.R
import javax.inject.Inject
import app.listener.LogSink
import app.iam.modal.IamModalView
import app.iam.modal.IamModalViewEntity
import app.iam.modal.IamModalViewModel
import app.iam.modal.IamModalViewModelFactory

class IamModalActivity : BaseActivity(),
    IamModalView, LogSink {

  @Inject
  lateinit var mVmF: IamModalViewModelFactory

  private lateinit var mVm: IamModalViewModel

  @Inject
  lateinit var mPicasso: Picasso
  private lateinit var imgView: ImageView

  companion object {

    fun start(context: Activity, data: IamModalData) {
      val intent = Intent(context, IamModalActivity::class.java)
      intent.putExtra("iam_data_key", data)
      context.startActivity(intent)
    }
  }

  /**
   * Tells the view model about the dismissal first, then lets the default back handling close the
   * screen.
   */
  override fun onBackPressed() = mVm.onDismiss().run { super.onBackPressed() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_iam_modal)
    imgView = findViewById(R.id.iam_img)

    mVm =
        ViewModelProviders.of(this, mVmF).get(IamModalViewModel::class.java)

    mVm.modalData.observe(this, Observer { bindState(it) })
    mVm.onCreate()
  }

  /**
   * The extra is read on every access and throws when the activity was not started through start.
   */
  override val entity: IamModalData get() =
      intent.getParcelableExtra("iam_data_key") ?: throw IllegalStateException(
          "data key: iam_data_key is is missing"
      )

  override fun log(title: String, url: String) =
      IamWebViewActivity.launch(this, title, url)

  /**
   * Ignores the id and just finishes the activity.
   */
  override fun showUrl(id: String) = finish()

  private fun bindState(entity: IamModalViewEntity) {
    findViewById<View>(R.id.iam_link).visibility =
        if (entity.urlVisibility) View.VISIBLE else View.GONE
    imgView.visibility = if (entity.imgVisibility) View.VISIBLE else View.GONE

    // Listeners are set again on every emitted state, replacing the earlier ones rather than
    // adding more.
    findViewById<View>(R.id.iam_action).setOnClickListener { mVm.onCtaClicked() }
    findViewById<View>(R.id.iam_close).setOnClickListener { mVm.onDismiss() }

    findViewById<TextView>(R.id.iam_desc).text = entity.desc
    findViewById<TextView>(R.id.iam_title).text = entity.title

    // Two controls each lead to dismiss and to the call to action, so both pairs stay in step.
    findViewById<View>(R.id.iam_dismiss).setOnClickListener { mVm.onDismiss() }
    findViewById<View>(R.id.iam_link).setOnClickListener { mVm.onCtaClicked() }

    // The placeholder shows until the image loads, even when the image view was hidden above.
    mPicasso.load(entity.img).placeholder(R.drawable.ic_progress_popout).into(imgView)
  }
}
