/*
 * Dagger Android injector for PwResetView, with a Builder subclass for creating it.
 */
package app.network;

import pwreset.view.PwResetView;

public interface NetworkComponent extends dagger.android.AndroidInjector<PwResetView> {
    public abstract class Builder extends dagger.android.AndroidInjector.Builder<PwResetView> {
    }
}
