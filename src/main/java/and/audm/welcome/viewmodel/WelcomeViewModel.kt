package and.audm.welcome.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.onboarding.WelcomeEvents
import app.welcome.WelcomePlayerController
import app.welcome.WelcomePlayerInteractor
import app.welcome.WelcomePlayerStates
import io.reactivex.disposables.CompositeDisposable
import schedulers.SchedulersFacade

/**
 * The welcome step: its two buttons go out as WelcomeEvents, and a page's sample clip plays or
 * pauses on a tap. Which page plays, and how far, is kept in WelcomePlayerStates and shown
 * through the two LiveData.
 */
class WelcomeViewModel(
        private val welcomeEvents: WelcomeEvents,
        private val welcomePlayerController: WelcomePlayerController,
        private val welcomePlayerInteractor: WelcomePlayerInteractor,
        private val welcomePlayerStates: WelcomePlayerStates,
        private val schedulersFacade: SchedulersFacade
) : ViewModel() {
    /** One flag per page: true for the page playing. */
    val currentlyPlayingLiveData = MutableLiveData<List<Boolean>>()
    /** The page playing and its position in milliseconds. */
    val progressLiveData = MutableLiveData<Pair<Int, Long>>()
    private val disposables = CompositeDisposable()

    fun onCreate() {
        disposables.add(welcomePlayerInteractor.indexObservable
                .observeOn(schedulersFacade.ui())
                .subscribe { index ->
                    welcomePlayerStates.currentIndex = index
                    currentlyPlayingLiveData.value = welcomePlayerStates.pageProgress.indices.map { it == index }
                })
        disposables.add(welcomePlayerInteractor.positionObservable
                .observeOn(schedulersFacade.ui())
                .subscribe { welcomePlayerStates.updateProgress(it) })
        disposables.add(welcomePlayerStates.positionObservable
                .subscribe { progressLiveData.value = Pair(welcomePlayerStates.currentIndex, it) })
    }

    /** A clip stops when its page is swiped away. */
    fun onPageChanged() {
        welcomePlayerInteractor.pause()
    }

    fun getStartedClicked() = welcomeEvents.onGetStartedClicked()

    fun loginClicked() = welcomeEvents.onLoginClicked()

    fun onPlayClicked(uri: Uri, index: Int) = welcomePlayerController.playPage(uri, index)

    fun onDestroy() {
        disposables.clear()
        welcomePlayerInteractor.pause()
    }
}
