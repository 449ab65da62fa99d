/*
 * Runs the in-app modal's lifecycle. onCreate reads the entity from the view, tracks an impression
 * and publishes display data through modalData. The CTA and dismiss handlers then log and track
 * against that same entity. onCreate must run first, because entity is lateinit and every other
 * handler reads it.
 */
package app.iam.modal

import and.audm.iam.model.TimestampModalDataSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.di.SegmentAnalyticsReporter
import app.analytics.di.SegmentAnalyticsReporter.Event
import app.listener.LogSink
import iam.ModalEntity

class IamModalViewModel(
        private val view: IamModalView,
        private val launchWebView: LogSink,
        private val segment: SegmentAnalyticsReporter,
        private val timestampDataSource: TimestampModalDataSource
) : ViewModel() {

    private lateinit var entity: ModalEntity

    private val mutableModalData = MutableLiveData<IamModalViewEntity>()
    val modalData: LiveData<IamModalViewEntity> = mutableModalData

    fun onCreate() {
        entity = view.entity
        segment.track(Event.MODAL_IAM_IMPRESSION, entity.id)
        mutableModalData.value = IamModalViewEntity.fromEntity(entity)
    }

    fun onResume() {
    }

    fun onCtaClicked() {
        // The non-null assertion throws when entity.url is null, which is the same case in which
        // fromEntity sets urlVisibility to false.
        launchWebView.log(entity.title, entity.url!!)
        segment.track(Event.MODAL_IAM_CTA, entity.id)
    }

    fun onDismiss() {
        view.showUrl(entity.id)
        timestampDataSource.writeModalCurrentTimestamp()
        segment.track(Event.MODAL_IAM_DISMISS, entity.id)
    }
}
