/*
 * Hosts the history screen. onCreate builds a HistoryViewModel, and onCreateView wires a
 * RecyclerView to HistoryAdapter, observes the view model's HistoryData and starts the first
 * fetch. Each emitted HistoryData is turned into exactly one visible state: the spinner, the error
 * panel, the list or the empty nux view. The retry button only forwards to the view model, whose
 * next emission redraws the screen.
 */
package app.synotro.ui

import and.audm.queue_history.viewmodel.HistoryData
import and.audm.queue_history.viewmodel.HistoryViewModel
import and.audm.queue_history.viewmodel.HistoryViewModelFactory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.synotro.R

import com.squareup.picasso.Picasso

import dagger.android.support.DaggerFragment as BaseFragment

class HistoryFragment : BaseFragment() {

    /**
     * Both must be assigned before onCreate runs, because viewModelFactory is read there and
     * picasso is read in onCreateView.
     */
    lateinit var picasso: Picasso
    lateinit var viewModelFactory: HistoryViewModelFactory

    private lateinit var loadingView: View
    private lateinit var listView: RecyclerView
    private lateinit var nuxView: View
    private lateinit var errorView: View
    private lateinit var errorRetryButton: View
    private lateinit var errorReasonView: TextView
    private lateinit var viewModel: HistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, so viewModel is ready when the adapter and the observer
        // are set up there.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HistoryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.history_fragment, container, false)
        loadingView = root.findViewById(R.id.spinner)
        nuxView = root.findViewById(R.id.nux)
        listView = root.findViewById(R.id.list)
        errorView = root.findViewById(R.id.initial_error_layout)
        errorRetryButton = root.findViewById(R.id.initial_retry)
        errorReasonView = root.findViewById(R.id.initial_error)
        listView.adapter = HistoryAdapter(picasso, viewModel)
        listView.layoutManager = LinearLayoutManager(context)
        // Observing with viewLifecycleOwner ties the observer to the fragment's view, so it stops
        // when the view is destroyed even if the fragment lives on.
        viewModel.liveData.observe(viewLifecycleOwner, Observer { historyData: HistoryData -> bindData(historyData) })
        listView.addItemDecoration(HistoryDividerDecoration(context!!))
        errorRetryButton.setOnClickListener(OnClickListener { view: View? -> onRetryClicked(view) })
        // This is called after the observer is registered, so the states the fetch emits reach
        // bindData.
        viewModel.fetchData()
        return root
    }

    private fun bindData(data: HistoryData) {
        applyState(data)
    }

    private fun onRetryClicked(view: View?) {
        retryLoad(view)
    }

    /**
     * Checks run in a fixed priority: error, then loading, then non-empty rows, then the empty
     * view. For example, data with an error and ten rows shows only the error panel.
     */
    private fun applyState(data: HistoryData) {
        if (data.error != null) {
            loadingView.visibility = View.GONE
            nuxView.visibility = View.GONE
            listView.visibility = View.GONE
            errorView.visibility = View.VISIBLE
            errorReasonView.text = data.error
        } else if (data.isLoading) {
            loadingView.visibility = View.VISIBLE
            nuxView.visibility = View.GONE
            listView.visibility = View.GONE
            errorView.visibility = View.GONE
        } else if (data.rowData.isNotEmpty()) {
            loadingView.visibility = View.GONE
            nuxView.visibility = View.GONE
            errorView.visibility = View.GONE
            (listView.adapter as HistoryAdapter).setRows(data.rowData)
            (listView.adapter as HistoryAdapter).notifyDataSetChanged()
            listView.visibility = View.VISIBLE
        } else {
            loadingView.visibility = View.GONE
            nuxView.visibility = View.VISIBLE
            listView.visibility = View.GONE
            errorView.visibility = View.GONE
        }
    }

    private fun retryLoad(view: View?) {
        viewModel.onRetry()
    }
}
