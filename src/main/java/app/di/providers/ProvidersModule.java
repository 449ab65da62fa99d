/*
 * Declares an injector for AlarmPlayOptionsFragment, with an abstract builder base class nested
 * inside.
 */
package app.di.providers;

import alarm.ui.AlarmPlayOptionsFragment;

public interface ProvidersModule extends dagger.android.AndroidInjector<AlarmPlayOptionsFragment> {
    abstract public class ProvidersModuleBase extends dagger.android.AndroidInjector.Builder<AlarmPlayOptionsFragment> {}
}
