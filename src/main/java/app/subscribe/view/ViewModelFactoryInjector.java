/*
 * Writes the given SubscribeViewModelFactory directly into the fragment's
 * subscribeViewModelFactory field, replacing any value set earlier.
 */
package app.subscribe.view;

import and.audm.subscribe.viewmodel.SubscribeViewModelFactory;

public final class ViewModelFactoryInjector {
    public static void injectViewModelFactory(SubscribeFragment subscribeFragment, SubscribeViewModelFactory subscribeViewModelFactory) {
        subscribeFragment.subscribeViewModelFactory = subscribeViewModelFactory;
    }
}
