/*
 * Builds IamModalViewModel instances from the four dependencies given to its constructor, so that
 * a ViewModelProvider can call it.
 */
package app.iam.modal

import and.audm.iam.model.TimestampModalDataSource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.di.SegmentAnalyticsReporter
import app.listener.LogSink

/*
this is just a custom ViewModelFactory that lets us provide more than one argument to a ViewModel
*/
class IamModalViewModelFactory(
        private val iamModalViewInterface: IamModalView,
        private val launchWebView: LogSink,
        private val segmentAnalyticsReporter: SegmentAnalyticsReporter,
        private val timestampModalDataSource: TimestampModalDataSource
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts ViewModel or any other supertype of IamModalViewModel, so
        // the unchecked cast holds for every class that passes this test.
        if (modelClass.isAssignableFrom(IamModalViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return IamModalViewModel(iamModalViewInterface, launchWebView, segmentAnalyticsReporter, timestampModalDataSource) as T
        }
        // Any other class ends here, including any subclass of IamModalViewModel.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
