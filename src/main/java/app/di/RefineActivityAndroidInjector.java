package app.di;

import and.audm.filters.refine.RefineActivity;
import and.audm.filters.refine.RefineActivityInjector;
import app.filter.repo.FilterRepository;
import app.filter2.FilterViewModelFactory;
import app.filters.FilterDataLoader;
import app.refine.adapter.RefineViewMapper;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

/**
 * Injects RefineActivity (see RefineActivityMembersInjector): its FilterViewModelFactory over the
 * filter database's repository, with the activity as the view filter data goes to (as
 * app.refine.adapter.RefineViewMapper binds it). Nothing in the app opens the screen.
 */
final class RefineActivityAndroidInjector implements AndroidInjector.Factory<RefineActivity> {
  private final DaggerAppComponent app;

  RefineActivityAndroidInjector(DaggerAppComponent app) {
    this.app = app;
  }

  @Override
  public AndroidInjector<RefineActivity> create(RefineActivity activity) {
    return instance -> {
      FilterRepository filters = app.filterRepositoryProvider.get();
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, app.androidInjector);
      RefineActivityInjector.injectViewModelFactory(instance, new FilterViewModelFactory(
          new RefineViewMapper().toRefineView(instance),
          new FilterDataLoader(app.schedulersFacadeProvider.get(), filters), filters,
          app.schedulersFacadeProvider.get()));
    };
  }
}
