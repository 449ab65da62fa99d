/*
 * Builds a two-page swipeable pager with a tab strip and keeps the two in step in both directions.
 */
package app.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import dagger.android.support.DaggerFragment as BaseFragment
import tabs.R

/** Tabs for Queue and History. Swipeable. */
class TabsFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with a null parent means the root's layout params are not resolved against the
        // container.
        val v = inflater.inflate(R.layout.fragment_tabs, null)

        val tabLayout = v.findViewById<TabLayout>(R.id.tabs)
        val viewPager = v.findViewById<ViewPager>(R.id.pager)

        // The pages are this fragment's children: they live and die with it.
        viewPager.adapter = TabsPagerAdapter(childFragmentManager)

        // Swiping moves the tab indicator, and the tab listener below covers the other direction,
        // where tapping a tab moves the pager.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        return v
    }
}
