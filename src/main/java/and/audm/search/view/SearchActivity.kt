/*
 * Wires the search layout to SearchViewModel: typed or tapped queries go to the view model, and
 * its recent-search list fills the adapter. The view model calls back into this screen through the
 * CanClear, CanUpdateSearchBar and CanReturnSearchDetails methods at the bottom. onCreate has to
 * set up the views before the view model's onCreate runs, because that call may write the starting
 * query into searchText.
 */
package and.audm.search.view

import and.audm.R
import and.audm.search.viewmodel.SearchViewModel
import and.audm.search.viewmodel.SearchViewModelFactory
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.DaggerAppCompatActivity
import navigation.IntentKeys
import searchview.CanClear
import searchview.CanReturnSearchDetails
import searchview.CanUpdateSearchBar
import javax.inject.Inject

/**
 * The search screen Discover opens: a search field over the recent searches. A submitted or picked
 * query goes back to Discover (result SEARCH_RESULT, the query in IntentKeys.SEARCH_QUERY_EXTRA),
 * which runs the search.
 */
class SearchActivity : DaggerAppCompatActivity(), CanClear, CanUpdateSearchBar, CanReturnSearchDetails {

    @Inject
    lateinit var searchViewModelFactory: SearchViewModelFactory

    private lateinit var searchViewModel: SearchViewModel
    private lateinit var searchText: EditText
    private lateinit var recentAdapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_activity)
        searchText = findViewById(R.id.search_text)
        // Each row inflates search_recent_item and puts the query string into its
        // search_recent_query text view.
        recentAdapter = ArrayAdapter(this, R.layout.search_recent_item, R.id.search_recent_query)
        val recentList = findViewById<ListView>(R.id.search_recent_list)
        recentList.adapter = recentAdapter
        // The ListView hides itself and shows search_recent_empty whenever the adapter holds no
        // queries.
        recentList.emptyView = findViewById(R.id.search_recent_empty)

        searchViewModel = ViewModelProviders.of(this, searchViewModelFactory).get(SearchViewModel::class.java)
        // A search counts as submitted on the keyboard's search action, or on a hardware Enter
        // key-down. Counting only the down event stops one key press, which sends both down and
        // up, from searching twice.
        searchText.setOnEditorActionListener { _, actionId, event ->
            val submitted = actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            if (submitted) searchViewModel.onSearch(searchText.text.toString())
            // Returning true consumes a submitted action; returning false lets the editor run its
            // default handling for any other key or action.
            submitted
        }
        // The position comes from a row on screen, so getItem always finds a query there.
        recentList.setOnItemClickListener { _, _, position, _ ->
            searchViewModel.onRecentSearchClicked(recentAdapter.getItem(position)!!)
        }
        findViewById<View>(R.id.search_clear).setOnClickListener { searchViewModel.onClearSearchClicked() }
        findViewById<View>(R.id.search_recent_clear).setOnClickListener { searchViewModel.onClearRecentSearchesClicked() }
        // finish runs without setResult, so the caller gets Activity.RESULT_CANCELED and no query.
        findViewById<View>(R.id.search_cancel).setOnClickListener { finish() }
        searchViewModel.recentSearches.observe(this, Observer<List<String>> {
            // clear followed by addAll replaces the whole list, so a refreshed or emptied history
            // never stacks on top of the old rows.
            recentAdapter.clear()
            recentAdapter.addAll(it)
        })
        // The extra is null when newIntent was given no query; the view model's TextUtils.isEmpty
        // check then leaves the bar blank.
        searchViewModel.onCreate(intent.getStringExtra(IntentKeys.SEARCH_QUERY_EXTRA))
    }

    override fun clearSearchText() {
        searchText.setText("")
    }

    override fun updateSearchBar(query: String) {
        searchText.setText(query)
        // Moves the cursor to the end of the text: for "jazz" it sits at position 4, so further
        // typing appends.
        searchText.setSelection(query.length)
    }

    /**
     * Also receives the empty string when a blank query is submitted, and returns it with
     * RESULT_OK all the same.
     */
    override fun returnSearchDetails(query: String) {
        setResult(SEARCH_RESULT.resultCode, Intent().putExtra(IntentKeys.SEARCH_QUERY_EXTRA, query))
        finish()
    }

    /**
     * The result code the screen returns a query with.
     */
    object SEARCH_RESULT {
        @JvmStatic
        val resultCode = Activity.RESULT_OK
    }

    companion object {
        val requestCode = 609

        fun newIntent(activity: Activity, startingQuery: String?): Intent =
            Intent(activity, SearchActivity::class.java).putExtra(IntentKeys.SEARCH_QUERY_EXTRA, startingQuery)
    }
}
