/*
 * Relays welcome-screen clicks as events on a PublishSubject, so only observers already subscribed
 * receive a click and later subscribers get no replay.
 */
package app.onboarding

import io.reactivex.subjects.PublishSubject

class WelcomeEvents {

    enum class Event {
        GetStartedClickedEvent,
        LoginClickedEvent
    }

    val subject: PublishSubject<Event> = PublishSubject.create()

    fun onGetStartedClicked() {
        subject.onNext(Event.GetStartedClickedEvent)
    }

    fun onLoginClicked() {
        subject.onNext(Event.LoginClickedEvent)
    }
}
