/*
 * Hosts the welcome pager and relays user actions to WelcomeViewModel. The view model's LiveData
 * drive the progress donuts: each observer finds a page's donut through the tag that
 * WelcomePagerAdapter.forPosition sets. Pages built later read their initial colour and progress
 * from WelcomePlayerStates instead. The view model's onCreate and onDestroy are tied to the
 * fragment's own, so both lateinit factory fields must be set before onCreate runs.
 */
package app.welcome.view

import and.audm.welcome.viewmodel.WelcomeViewModel
import and.audm.welcome.viewmodel.WelcomeViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.welcome.WelcomePlayerStates
import com.github.lzyzsd.circleprogress.DonutProgress
import dagger.android.support.DaggerFragment as BaseFragment
import welcome.R
import kotlin.Pair

/** View. In charge of hooking into state changes. */
class WelcomeFragment : BaseFragment() {
    lateinit var welcomeViewModelFactory: WelcomeViewModelFactory
    lateinit var welcomePlayerStates: WelcomePlayerStates
    private lateinit var welcomeViewModel: WelcomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is used only when no WelcomeViewModel is already stored for this fragment.
        welcomeViewModel = ViewModelProviders.of(this, welcomeViewModelFactory).get(WelcomeViewModel::class.java)
        welcomeViewModel.onCreate()

        with (welcomeViewModel) {
            // With the fragment as lifecycle owner, updates are delivered only while it is started
            // and stop once it is destroyed.
            currentlyPlayingLiveData.observe(this@WelcomeFragment) { updateDonutStates(it) }
            progressLiveData.observe(this@WelcomeFragment) { updateProgress(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_welcome, null)

        v.findViewById<ViewPager>(R.id.pager)
                .setAdapter(WelcomePagerAdapter(context!!, welcomeViewModel, welcomePlayerStates))

        v.findViewById<ViewPager>(R.id.pager)
                .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        welcomeViewModel.onPageChanged()
                    }

                    override fun onPageScrollStateChanged(state: Int) {}

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                })

        v.findViewById<View>(R.id.get_started).setOnClickListener { handleGetStartedClick(it) }
        v.findViewById<View>(R.id.login).setOnClickListener { handleLoginClick(it) }
        v.findViewById<View>(R.id.login).setActivated(true)

        return v
    }

    private fun handleGetStartedClick(view: View) {
        welcomeViewModel.getStartedClicked()
    }

    private fun handleLoginClick(view: View) {
        welcomeViewModel.loginClicked()
    }

    private fun updateDonutStates(isCurrentlyPlaying: List<Boolean>) {
        // Index i is the page position, so entry 2 colours the donut tagged "progress_tag.2".
        // Pages that are not instantiated or have no player box yield null and are skipped.
        for ((i, isPlaying) in isCurrentlyPlaying.withIndex()) {
            val donut = view?.findViewWithTag<DonutProgress>(WelcomePagerAdapter.forPosition(i))
            donut?.attributeResourceId = if (isPlaying) {
                R.color.donut_active
            } else {
                R.color.donut_inactive
            }
            donut?.invalidate()
        }
    }

    /**
     * first is the page position and second the donut's new progress.
     */
    private fun updateProgress(pair: Pair<Int, Long>) {
        val donut = view?.findViewWithTag<DonutProgress>(WelcomePagerAdapter.forPosition(pair.first))
        donut?.progress = pair.second
        donut?.invalidate()
    }

    override fun onDestroy() {
        super.onDestroy()
        welcomeViewModel.onDestroy()
    }
}
