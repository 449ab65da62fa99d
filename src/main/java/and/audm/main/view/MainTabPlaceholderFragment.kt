package and.audm.main.view

import and.audm.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import navtab.MainTab

/**
 * Stands in a main screen tab whose own fragment is not in the build yet: it names the tab.
 */
class MainTabPlaceholderFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_main_tab_placeholder, container, false)
        val tab = MainTab.valueOf(requireArguments().getString(ARG_TAB)!!)
        view.findViewById<TextView>(R.id.main_tab_placeholder_text).text = getString(when (tab) {
            MainTab.DISCOVER -> R.string.main_tab_discover
            MainTab.QUEUE -> R.string.main_tab_queue
            MainTab.ACCOUNT -> R.string.main_tab_account
        })
        return view
    }

    companion object {
        private const val ARG_TAB = "tab"

        fun newInstance(tab: MainTab) = MainTabPlaceholderFragment().apply {
            arguments = Bundle().apply { putString(ARG_TAB, tab.name) }
        }
    }
}
