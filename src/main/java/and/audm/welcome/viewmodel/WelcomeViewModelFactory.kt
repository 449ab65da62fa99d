/*
 * Lets a ViewModelProvider build WelcomeViewModel from the welcome events, the clip player's
 * controller, interactor and state holder, and the schedulers. Every view model this factory
 * creates gets the same WelcomePlayerStates, so the playing page and its progress live in that
 * shared holder rather than in the view model.
 */
package and.audm.welcome.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.onboarding.WelcomeEvents
import app.welcome.WelcomePlayerController
import app.welcome.WelcomePlayerInteractor
import app.welcome.WelcomePlayerStates
import schedulers.SchedulersFacade

/**
 * All five constructor types differ, so passing them in the wrong order fails to compile.
 */
class WelcomeViewModelFactory(
        private val welcomeEvents: WelcomeEvents,
        private val welcomePlayerController: WelcomePlayerController,
        private val welcomePlayerInteractor: WelcomePlayerInteractor,
        private val welcomePlayerStates: WelcomePlayerStates,
        private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {

    /**
     * Builds only WelcomeViewModel; any other class throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for WelcomeViewModel or any of its supertypes, so asking for
        // ViewModel::class.java also yields a WelcomeViewModel.
        if (modelClass.isAssignableFrom(WelcomeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WelcomeViewModel(
                    welcomeEvents,
                    welcomePlayerController,
                    welcomePlayerInteractor,
                    welcomePlayerStates,
                    schedulersFacade
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
