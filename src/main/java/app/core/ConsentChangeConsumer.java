/*
 * Per-item callback that passes each Boolean from ConsentPresenter's stream to
 * ConsentPresenter.applyConsent for the presenter it holds.
 */
package app.core;

public final class ConsentChangeConsumer implements io.reactivex.functions.Consumer {
    public final ConsentPresenter presenter;

    public ConsentChangeConsumer(ConsentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        ConsentPresenter.applyConsent(this.presenter, (Boolean) value);
    }
}
