package and.audm.main.view

import and.audm.R
import and.audm.iam.view.IamModalActivity
import and.audm.main.viewmodel.MainData
import and.audm.main.viewmodel.MainViewModel
import and.audm.main.viewmodel.MainViewModelFactory
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.callbacks.BooleanRequester
import app.di.home.RefreshCallback
import app.settings.AlarmCountViewData
import app.iam.CanLaunchIam
import dagger.android.support.DaggerAppCompatActivity
import iam.ModalEntity
import launch.CanLaunchNowPlaying
import navigation.IntentKeys
import navtab.MainTab
import javax.inject.Inject

/**
 * The main screen behind onboarding: the Discover, Queue and Account tabs in one container, the
 * now-playing bar over the tab bar and an offline notice. The view model does the startup work
 * (player binding, queue, filters, in-app messages, storage warning) while the activity lives.
 */
class MainActivity : DaggerAppCompatActivity(), BooleanRequester, RefreshCallback, CanLaunchNowPlaying, CanLaunchIam {

    @Inject
    lateinit var mainViewModelFactory: MainViewModelFactory

    private lateinit var mainViewModel: MainViewModel
    private lateinit var nowPlayingBar: View
    private lateinit var offlineNotice: View
    private var shownTab: MainTab? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        nowPlayingBar = findViewById(R.id.main_now_playing_bar)
        offlineNotice = findViewById(R.id.main_offline_notice)
        nowPlayingBar.setOnClickListener {
            startActivity(and.audm.nowplaying.view.NowPlayingActivity.createIntent(this, false))
        }
        findViewById<View>(R.id.main_tab_discover).setOnClickListener { mainViewModel.showDiscoverScreen() }
        findViewById<View>(R.id.main_tab_queue).setOnClickListener { mainViewModel.showQueueScreen() }
        findViewById<View>(R.id.main_tab_account).setOnClickListener { mainViewModel.showAccountScreen() }

        mainViewModel = ViewModelProviders.of(this, mainViewModelFactory).get(MainViewModel::class.java)
        mainViewModel.mainDataUpdates.observe(this, Observer { showMainData(it) })
        mainViewModel.isConnectedUpdates.observe(this, Observer<Boolean> { offlineNotice.visibility = if (it) View.GONE else View.VISIBLE })
        mainViewModel.mAlarmData.observe(this, Observer<AlarmCountViewData> {
            val alarm = findViewById<TextView>(R.id.main_alarm_count)
            alarm.visibility = if (it.isVisible) View.VISIBLE else View.GONE
            alarm.text = it.display
        })
        mainViewModel.loadInitialFetches()
    }

    override fun onStart() {
        super.onStart()
        mainViewModel.listenForConnectivityChanges()
        mainViewModel.listenForSelectedArticleChanges()
        mainViewModel.listenToAlarm()
        mainViewModel.startListeningToShowWarning()
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.onResume()
    }

    override fun onPause() {
        mainViewModel.onPause()
        super.onPause()
    }

    override fun onStop() {
        mainViewModel.doNotListenForConnectivityChanges()
        mainViewModel.stopListeningForSelectedArticleChanges()
        mainViewModel.unlistenToAlarm()
        mainViewModel.stopListeningToShowWarning()
        super.onStop()
    }

    override fun onDestroy() {
        if (isFinishing) {
            mainViewModel.cancelInitialFetches()
        }
        super.onDestroy()
    }

    private fun showMainData(data: MainData) {
        nowPlayingBar.visibility = if (data.shouldShowNowPlaying) View.VISIBLE else View.GONE
        if (data.shouldShowScreen == shownTab) return
        shownTab = data.shouldShowScreen
        supportFragmentManager.beginTransaction()
                .replace(R.id.main_container, tabFragment(data.shouldShowScreen), data.shouldShowScreen.name)
                .commit()
    }

    /** The fragment each tab shows: Discover, the queue and history tabs, and account settings. */
    private fun tabFragment(tab: MainTab): Fragment = when (tab) {
        MainTab.DISCOVER -> app.discover3.DiscoverFragment()
        MainTab.QUEUE -> app.tabs.TabsFragment()
        MainTab.ACCOUNT -> app.account.AccountSettingsFragment()
    }

    /** Asks whether to stop warning about low storage; the answer goes to the callback. */
    override fun request(callback: BooleanRequester.Callback) {
        AlertDialog.Builder(this)
                .setTitle(R.string.main_low_storage_title)
                .setMessage(R.string.main_low_storage_message)
                .setPositiveButton(R.string.main_low_storage_stop_warning) { _, _ -> callback.onResult(true) }
                .setNegativeButton(R.string.main_low_storage_keep_warning) { _, _ -> callback.onResult(false) }
                .show()
    }

    /** Discover leaves search mode: the screen opens again without a query. */
    override fun onFinished() = reload(Intent(this, MainActivity::class.java))

    /** Discover asks for search mode: the screen opens again with the query, which Discover reads. */
    override fun onFailed(message: String) =
            reload(Intent(this, MainActivity::class.java).putExtra(IntentKeys.SEARCH_QUERY_EXTRA, message))

    /** One reload at a time: a second request while this screen is closing is dropped. */
    private fun reload(intent: Intent) {
        if (isFinishing) return
        startActivity(intent)
        finish()
    }

    /**
     * Puts the article at the head of the queue (playing it when autoplay is set). The
     * now-playing screen (NowPlayingActivity) opens over this one.
     */
    override fun openNowPlaying(articleId: String, autoplay: Boolean) {
        mainViewModel.onLaunch(articleId, autoplay)
        startActivity(and.audm.nowplaying.view.NowPlayingActivity.createIntent(this, autoplay))
    }

    /** Shows an in-app message on its own modal screen. */
    override fun launch(modal: ModalEntity) = IamModalActivity.start(this, modal)
}
