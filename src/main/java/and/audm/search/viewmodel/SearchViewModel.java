package and.audm.search.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import schedulers.SchedulersFacade;
import search2.SearchRepository;
import searchview.CanClear;
import searchview.CanReturnSearchDetails;
import searchview.CanUpdateSearchBar;
import timber.log.Timber;

/**
 * The search screen: shows the recent searches, newest first, and hands a submitted query back to
 * the caller after storing it as a recent search. An empty query is handed back unsaved: the
 * caller takes it as leaving search.
 */
public class SearchViewModel extends ViewModel {

    private final SchedulersFacade mSchedulersFacade;
    private final CanClear mCanClear;
    private final CanUpdateSearchBar mCanUpdateSearchBar;
    private final SearchRepository mRecentSearchDataSource;
    private final CanReturnSearchDetails mCanReturnSearchDetails;

    private final MutableLiveData<List<String>> recentSearches = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SearchViewModel(SchedulersFacade mSchedulersFacade, CanClear mCanClear,
                           CanUpdateSearchBar mCanUpdateSearchBar, SearchRepository mRecentSearchDataSource,
                           CanReturnSearchDetails mCanReturnSearchDetails) {
        this.mSchedulersFacade = mSchedulersFacade;
        this.mCanClear = mCanClear;
        this.mCanUpdateSearchBar = mCanUpdateSearchBar;
        this.mRecentSearchDataSource = mRecentSearchDataSource;
        this.mCanReturnSearchDetails = mCanReturnSearchDetails;
    }

    public LiveData<List<String>> getRecentSearches() {
        return recentSearches;
    }

    /**
     * Puts the starting query (if any) in the search bar and loads the recent searches.
     */
    public void onCreate(String startingQuery) {
        if (!TextUtils.isEmpty(startingQuery)) mCanUpdateSearchBar.updateSearchBar(startingQuery);
        refreshRecentSearches(this);
    }

    public void onSearch(String query) {
        String trimmed = query == null ? "" : query.trim();
        if (TextUtils.isEmpty(trimmed)) {
            mCanReturnSearchDetails.returnSearchDetails(trimmed);
            return;
        }
        disposables.add(Single.just(trimmed)
                .observeOn(mSchedulersFacade.io())
                .doOnSuccess(new SearchQueryConsumer(this, query))
                .onErrorReturn(error -> {
                    Timber.e((Throwable) error, "could not store the recent search");
                    return trimmed;
                })
                .observeOn(mSchedulersFacade.ui())
                .subscribe(new SearchErrorConsumer(this)));
    }

    public void onRecentSearchClicked(String query) {
        mCanUpdateSearchBar.updateSearchBar(query);
        onSearch(query);
    }

    public void onClearSearchClicked() {
        mCanClear.clearSearchText();
    }

    public void onClearRecentSearchesClicked() {
        disposables.add(Completable.fromAction(new ClearRecentSearchesAction(this))
                .subscribeOn(mSchedulersFacade.io())
                .observeOn(mSchedulersFacade.ui())
                .subscribe(new RefreshRecentSearchesAction(this), error -> Timber.e(error)));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }

    static void refreshRecentSearches(SearchViewModel viewModel) {
        viewModel.disposables.add(viewModel.mRecentSearchDataSource.getRecentSearches()
                .subscribeOn(viewModel.mSchedulersFacade.io())
                .observeOn(viewModel.mSchedulersFacade.ui())
                .subscribe(new RecentSearchesConsumer(viewModel), error -> Timber.e(error)));
    }

    static void showRecentSearches(SearchViewModel viewModel, List<String> searches) {
        viewModel.recentSearches.setValue(searches);
    }

    static void clearRecentSearches(SearchViewModel viewModel) {
        viewModel.mRecentSearchDataSource.clearHistory();
    }

    /**
     * Stores the trimmed query, stamped now, as a recent search (the row of an equal query is
     * replaced, so it moves to the top).
     */
    static void saveSearchQuery(SearchViewModel viewModel, String query, String trimmed) {
        viewModel.mRecentSearchDataSource.saveSearch(trimmed, System.currentTimeMillis());
    }

    /**
     * The end of a search: the query goes back to the caller; a failure to store it is logged and
     * does not hold the search up.
     */
    static void showSearchError(SearchViewModel viewModel, String query, Throwable error) {
        if (error != null) Timber.e(error, "could not store the recent search");
        if (query != null) viewModel.mCanReturnSearchDetails.returnSearchDetails(query);
    }
}
