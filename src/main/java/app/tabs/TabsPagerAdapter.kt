/*
 * Maps pager positions to freshly created fragments: 0 is the queue and 1 the history.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.queue.QueueFragment
import app.synotro.ui.HistoryFragment

class TabsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> QueueFragment()
            1 -> HistoryFragment()
            else -> throw IllegalStateException("")
        }
    }

    override fun getCount(): Int {
        // Must match the when branches in getItem, because any position outside 0..1 throws
        // IllegalStateException.
        return 2
    }
}
