/*
 * Shows one type of filter options, taken from a parcelable collection in the launching intent,
 * and lets the user select, clear and apply them. The view model drives the screen. Selection
 * changes arrive as LiveData and redraw the count label and the two buttons. Changed positions
 * refresh the adapter. Apply passes the stored filters and the type to the view model, and
 * finishWithResult closes the screen.
 */
package and.audm.filters.mvvm

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import and.audm.filters.external_model.FilterDataCollection
import app.filter.FilterAdapter
import app.filter.FilterContext
import app.filter.FilterSelectedChangeData
import app.filter.FilterViewModel
import app.filter.FilterViewModelFactory
import app.filters.FilterType
import app.filters.ThemeColorIds
import app.filters.ThemeStyleIds
import app.filters.ViewIds
import com.squareup.picasso.Picasso
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import app.network2.UrlBuilder
import app.cache.session.FilterStore
import viewext.setEnabledClick

class FilterActivity : DaggerAppCompatActivity(), FilterContext {
  @Inject
  lateinit var viewModelFactory: FilterViewModelFactory

  @Inject
  lateinit var imageLoader: Picasso

  @Inject
  lateinit var filterList: FilterStore

  @Inject
  lateinit var transformUtil: UrlBuilder

  private lateinit var viewModel: FilterViewModel
  private lateinit var recyclerView: RecyclerView
  private lateinit var adapter: FilterAdapter
  private lateinit var applyButton: Button
  private lateinit var filterCount: TextView
  private lateinit var clearAllButton: Button

  companion object {
    /**
     * Intent extra keys read in onCreate. TYPE_KEY must hold the name of a FilterType constant.
     */
    const val TYPE_KEY = "filter_type_key"
    const val FILTER_DATA_KEY = "filter_data_key"
    const val BACK_RETURN_CODE = 1
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The view model comes from the injected factory and is scoped to this activity, so it
    // survives configuration changes.
    viewModel = ViewModelProviders.of(this, viewModelFactory)
        .get(FilterViewModel::class.java)
    setContentView(ThemeColorIds.activity_filter)
    recyclerView = findViewById(ViewIds.filter_data_list)
    applyButton = findViewById(ViewIds.apply_id)
    filterCount = findViewById(ViewIds.filter_title_count)
    clearAllButton = findViewById(ViewIds.clear_all)
    recyclerView.layoutManager = LinearLayoutManager(this)

    val data = intent.getParcelableExtra<FilterDataCollection>(FILTER_DATA_KEY)

    // A missing or empty collection, or a missing type below, throws in onCreate, so callers must
    // supply both extras.
    if (data == null || data.filterData.isEmpty()) {
      throw IllegalStateException("data is null or empty")
    }

    if (intent.getStringExtra(TYPE_KEY) == null) {
      throw IllegalStateException("type is null")
    }
    // valueOf throws IllegalArgumentException if the string names no FilterType constant.
    val type = FilterType.valueOf(intent.getStringExtra(TYPE_KEY)!!)
    findViewById<TextView>(ViewIds.filter_title)
        .setText(type.titleResource)

    adapter = FilterAdapter(
        filterList = filterList,
        viewModel = viewModel,
        imageLoader = imageLoader,
        transformUtil = transformUtil
    )
    recyclerView.adapter = adapter

    // Both observers follow this activity's lifecycle, so they stop on destroy and get the latest
    // value when the screen is active again.
    viewModel.selectedChange.observe(this, Observer { updateUi(it) })
    viewModel.changedPosition.observe(this, Observer { refreshAdapter(it) })

    // Loading starts only after the adapter and observers are in place, so any updates it posts
    // reach a ready UI.
    viewModel.loadFilters(filterList, data.filterData)
  }

  /**
   * A position of NO_SELECTION rebinds every row. Any other value rebinds only that row.
   */
  private fun refreshAdapter(position: Int) {
    if (position == FilterStore.NO_SELECTION) {
      adapter.notifyDataSetChanged()
    } else {
      adapter.notifyItemChanged(position)
    }

  }

  /**
   * Rebuilds the header and buttons from one state snapshot. setEnabledClick gets the current
   * highlight flag and handler on every update. The count text is set even when hidden, so it is
   * current once shown.
   */
  private fun updateUi(state: FilterSelectedChangeData) {
    filterCount.visibility = if (state.shouldShowFilterTitle) {
      View.VISIBLE
    } else {
      View.GONE
    }
    filterCount.text = getString(ThemeStyleIds.filter_count, state.filterTitleCount)
    clearAllButton.setEnabledClick(state.shouldHighlightClearAll) {
      viewModel.onClearAllClicked()
    }
    // The type is read from the intent again at click time; onCreate has already checked that it
    // exists and parses.
    applyButton.setEnabledClick(state.shouldHighlightApply) {
      viewModel.onApplyClicked(
          filtersList = filterList.getFilters(),
          type = FilterType.valueOf(intent.getStringExtra(TYPE_KEY)!!)
      )
    }
  }

  /**
   * Returns BACK_RETURN_CODE, which is 1, with an empty intent, so no filter data travels back in
   * the result itself.
   */
  override fun finishWithResult() {
    setResult(BACK_RETURN_CODE, Intent())
    finish()
  }
}
