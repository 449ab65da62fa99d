/*
 * Dagger Android injector for CreateAccountFragment, with an abstract builder used to create it.
 */
package app.tracking;

import signup.CreateAccountFragment;

public interface Subcomponent extends dagger.android.AndroidInjector<CreateAccountFragment> {
    abstract class SubcomponentBuilder extends dagger.android.AndroidInjector.Builder<CreateAccountFragment> {
    }
}
