/*
 * Assigns the factory straight to the field, which works because this class shares
 * RefineActivity's package.
 */
package and.audm.filters.refine;

import app.filter2.FilterViewModelFactory;

// Sets the injected members of RefineActivity.
public final class RefineActivityInjector {
    public static void injectViewModelFactory(RefineActivity activity, FilterViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
