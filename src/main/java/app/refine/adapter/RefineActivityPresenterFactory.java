/*
 * Supplies a FilterViewCallback by asking a RefineViewMapper module to convert the RefineActivity
 * into one. A call to get goes through provideInstance, which resolves the activity from its
 * provider, and then through proxyProvide, which performs the conversion and the null check.
 */
package app.refine.adapter;

import and.audm.filters.refine.RefineActivity;

import app.filters.FilterViewCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefineActivityPresenterFactory implements Factory<FilterViewCallback> {
    private final Provider<RefineActivity> activityProvider;
    private final RefineViewMapper module;

    public RefineActivityPresenterFactory(RefineViewMapper refineViewMapper, Provider<RefineActivity> provider) {
        this.module = refineViewMapper;
        this.activityProvider = provider;
    }

    public static RefineActivityPresenterFactory create(RefineViewMapper refineViewMapper, Provider<RefineActivity> provider) {
        return new RefineActivityPresenterFactory(refineViewMapper, provider);
    }

    /**
     * Keeping provider resolution apart from the mapping lets proxyProvide be called directly when
     * an activity is already at hand.
     */
    public static FilterViewCallback provideInstance(RefineViewMapper refineViewMapper, Provider<RefineActivity> provider) {
        return proxyProvide(refineViewMapper, provider.get());
    }

    /**
     * A null result from toRefineView is not returned; Preconditions.checkNotNull throws
     * NullPointerException carrying the given message instead.
     */
    public static FilterViewCallback proxyProvide(RefineViewMapper refineViewMapper, RefineActivity refineActivity) {
        return Preconditions.checkNotNull(refineViewMapper.toRefineView(refineActivity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FilterViewCallback get() {
        return provideInstance(this.module, this.activityProvider);
    }
}
