package app.discover3;

import and.audm.R;
import and.audm.discover.model.DiscoverFilterData;
import and.audm.discover.model.DiscoverSearchData;
import and.audm.discover.viewmodel.DiscoverViewModel;
import and.audm.discover.viewmodel.DiscoverViewModelFactory;
import and.audm.discover.viewmodel.NetworkState;
import and.audm.filters.external_model.FilterDataCollection;
import and.audm.filters.mvvm.FilterActivity;
import and.audm.iam_webview.view.IamWebViewActivity;
import and.audm.search.view.SearchActivity;
import io.reactivex.disposables.CompositeDisposable;
import app.auth.DownloadHelper;
import app.banner.IamBannerEntityFull;
import app.banner.CanHideIamBanner;
import app.core.PlaceholderDrawableProvider;
import deeplink2.DeepLinkData;
import popout.PopoutInteractor;
import app.filters.FilterType;
import app.filters.FilterViewCallback;
import app.listener.LogSink;
import app.playback.ArticleStore;
import description.CanLaunchDescriptionScreen;
import discover2.DiscoverSection;
import dagger.android.support.DaggerFragment;
import com.squareup.picasso.Picasso;
import logging.Logger2;
import com.google.common.base.Optional;
import search.SearchResultExtractor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DiscoverFragment extends DaggerFragment implements FilterViewCallback, CanLaunchDescriptionScreen, DiscoverAdapter.RetryCallback, DiscoverNavigator, CanHideIamBanner, LogSink {

    public static String searchDataKey = "search_data_key";

    /**
     * The injected dependencies are package-private so DiscoverFragmentFieldInjector can assign
     * them. viewModelFactory is read in onCreate, and the other five are passed to DiscoverAdapter
     * in onCreateView, so all of them must be set before those callbacks run.
     */
    DiscoverViewModelFactory viewModelFactory;

    PlaceholderDrawableProvider navigator;

    Picasso dataAccess;

    ArticleStore playbackHelper;

    DownloadHelper downloadHelper;

    PopoutInteractor analytics;

    private View filtersTabsLayout;

    private View loadingIndicator;

    private View initialErrorLayout;

    private TextView initialErrorText;

    private View initialRetryButton;

    private View nuxLayout;

    private RecyclerView dataList;

    private DiscoverViewModel viewModel;

    private DiscoverAdapter adapter;

    private RecyclerView.LayoutManager layoutManager;

    private View deepLinkActionBar;

    private View notDeepLinkActionBar;

    private View backIcon;

    private View filtersTabs;

    private View notSearchingActionbarLayout;

    private View searchingActionbarLayout;

    /**
     * This view is looked up with the same id, searching_actionbar_layout, as
     * searchingActionbarLayout, so both fields refer to one view: bindSearchData sets that view's
     * visibility and also its click listener.
     */
    private View searchingActionbarButton;

    private TextView narratorCountView;

    private TextView publisherCountView;

    private TextView authorCountView;

    private TextView searchQueryView;

    /**
     * Cleared in onDestroy, so any subscription added to it ends with the fragment.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onFilterCollectionReady(FilterType filterType, FilterDataCollection filterData) {
        // The filter data and the type's string form travel as extras; request code 608 is the
        // value onActivityResult matches to route the outcome to viewModel.onExitFilterActivity.
        Intent intent = new Intent(getContext(), FilterActivity.class);
        intent.putExtra("filter_data_key", filterData);
        intent.putExtra("filter_type_key", filterType.toString());
        startActivityForResult(intent, 608);
    }

    @Override
    public void showDescription(String title, String author, String url, String category, String description) {
        // Shows the description in a dialog fragment, using the fragment manager that
        // getFragmentManager returns, under a fixed tag.
        DescriptionDialogFragment.newInstance(title, author, url, category, description).show(this.getFragmentManager(), "description dialog");
    }

    @Override
    public void openSearch(String startingQuery) {
        // The request code comes from SearchActivity itself, so onActivityResult can recognise the
        // return and pass the extracted result to onExitSearchActivity.
        startActivityForResult(SearchActivity.Companion.newIntent(getActivity(), startingQuery), SearchActivity.Companion.getRequestCode());
    }

    @Override
    public void log(String url, String text) {
        // Opens the given url with the given text in IamWebViewActivity, hosted by this fragment's
        // activity.
        IamWebViewActivity.Companion.launch(getActivity(), url, text);
    }

    @Override
    public void hide() {
        // Returns the banner MotionLayout to its start state, the reverse of applyBanner's
        // transitionToEnd; it reads getView(), so the view must already exist.
        MotionLayout motionLayout = (MotionLayout) getView().findViewById(R.id.banner_container);
        motionLayout.transitionToStart();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code other than the filter and search codes is passed only to super. For
        // search, the result is first pulled out of the returned intent by SearchResultExtractor.
        if (requestCode == 608) {
            viewModel.onExitFilterActivity(resultCode);
        } else if (requestCode == SearchActivity.Companion.getRequestCode()) {
            viewModel.onExitSearchActivity(resultCode, SearchResultExtractor.extract(data));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders scopes the view model to this fragment, so the same instance is
        // returned when the fragment is re-created after a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DiscoverViewModel.class);
        // Hands the host activity's intent to the view model before any observer is attached; the
        // same call is repeated at the end of this method, after every observer is registered.
        viewModel.onCreate(getActivity().getIntent());
        // Observers are bound to the fragment's lifecycle, and LiveData only delivers to them once
        // the fragment is started, which comes after onCreateView has filled the view fields and
        // the adapter that these callbacks use. They are removed automatically when the fragment
        // is destroyed.
        viewModel.initialLoadNetworkState.observe(this, new Observer() {
            @Override
            public final void onChanged(Object arg) {
                applyNetworkState((NetworkState) arg);
            }
        });
        viewModel.articleDownloadUpdates.observe(this, new Observer() {
            @Override
            public final void onChanged(Object arg) {
                applyDownloadProgress((String) arg);
            }
        });
        viewModel.audioIsCurrentlyPlayingForArticleId.observe(this, new Observer() {
            @Override
            public final void onChanged(Object arg) {
                applyAudioPlaying((Optional) arg);
            }
        });
        viewModel.discoverBannerView.observe(this, new Observer() {
            @Override
            public final void onChanged(Object arg) {
                applyBanner((IamBannerEntityFull) arg);
            }
        });
        viewModel.notifyDataSetChanged.observe(this, new Observer() {
            @Override
            public final void onChanged(Object arg) {
                refreshAdapter((String) arg);
            }
        });
        viewModel.deepLinkExperience.observe(this, new Observer() {
            @Override
            public final void onChanged(Object arg) {
                bindDeepLinkBar((DeepLinkData) arg);
            }
        });
        viewModel.discoverFilterData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object arg) {
                bindFilterCounts((DiscoverFilterData) arg);
            }
        });
        viewModel.isSearchingExperience.observe(this, new Observer() {
            @Override
            public final void onChanged(Object arg) {
                bindSearchData((DiscoverSearchData) arg);
            }
        });
        // The load is started before the paged-list and pagination-state LiveData are fetched and
        // observed.
        viewModel.loadDiscoverData();
        viewModel.getPaginatedDiscoverData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object arg) {
                bindPagedList((PagedList) arg);
            }
        });
        viewModel.paginatedLoadState().observe(this, new Observer() {
            @Override
            public final void onChanged(Object arg) {
                bindPaginatedState((NetworkState) arg);
            }
        });
        // Passes the activity intent to the view model a second time, now that all observers are
        // in place.
        viewModel.onCreate(getActivity().getIntent());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.discover, null);
        // findViewById results are cached in fields because the LiveData bind methods touch these
        // views on every emission.
        dataList = (RecyclerView) view.findViewById(R.id.discover_data_list);

        backIcon = view.findViewById(R.id.discover_actionbar_back_icon);
        filtersTabs = view.findViewById(R.id.discover_filters_tabs);
        filtersTabsLayout = (View) view.findViewById(R.id.discover_filters_tabs_layout);

        (view.findViewById(R.id.discover_filter_publisher_layout)).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                openPublisherFilter(v);
            }

        });
        (view.findViewById(R.id.discover_filter_narrator_layout)).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                openNarratorFilter(v);
            }

        });
        (view.findViewById(R.id.discover_filter_author_layout)).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                openAuthorFilter(v);
            }

        });
        (view.findViewById(R.id.iam_banner_gotit)).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismissBanner(v);
            }

        });
        (view.findViewById(R.id.iam_banner_learnmore)).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                learnMoreBanner(v);
            }

        });

        publisherCountView = (TextView) view.findViewById(R.id.discover_filter_publishers_count);
        narratorCountView = (TextView) view.findViewById(R.id.discover_filter_narrator_count);
        authorCountView = (TextView) view.findViewById(R.id.discover_filter_author_count);

        deepLinkActionBar = (View) view.findViewById(R.id.deeplink_actionbar_layout);
        notDeepLinkActionBar = (View) view.findViewById(R.id.notdeeplink_actionbar_layout);

        nuxLayout = (View) view.findViewById(R.id.discover_nux_layout);

        // setHasFixedSize tells RecyclerView that content changes never change its own size, so it
        // can skip re-measuring itself when items change.
        dataList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        dataList.setLayoutManager(layoutManager);

        // This needs the viewModel created in onCreate and the injected fields; this fragment is
        // passed in as one of the arguments.
        adapter = new DiscoverAdapter(dataAccess, viewModel, playbackHelper, downloadHelper, this, navigator, analytics);
        dataList.setAdapter(adapter);

        loadingIndicator = (View) view.findViewById(R.id.discover_loading_indicator);

        (view.findViewById(R.id.search_button)).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                submitSearch(v);
            }

        });
        (view.findViewById(R.id.searching_search_cancel)).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                cancelSearch(v);
            }

        });
        // The same view is also stored as searchingActionbarLayout further down.
        searchingActionbarButton = (View) view.findViewById(R.id.searching_actionbar_layout);
        searchQueryView = (TextView) view.findViewById(R.id.searching_search_text);

        initialErrorText = (TextView) view.findViewById(R.id.initial_error);
        initialRetryButton = (View) view.findViewById(R.id.initial_retry);
        initialErrorLayout = (View) view.findViewById(R.id.initial_error_layout);

        // This button retries the initial load, not pagination; that is the difference from
        // onRetry.
        initialRetryButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                retryLoad(v);
            }

        });

        searchingActionbarLayout = view.findViewById(R.id.searching_actionbar_layout);
        notSearchingActionbarLayout = view.findViewById(R.id.notsearching_actionbar_layout);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and disposes whatever the composite holds; the composite can
        // still be reused afterwards.
        disposables.clear();
    }

    @Override
    public void onRetry() {
        // Retries only the paginated load; the initial-load error screen uses retryInitialLoad
        // through the retry button instead.
        viewModel.retryPagination();
    }

    private void applyAudioPlaying(Optional<String> id) {
        // Passes the optional playing article id to the adapter; analytics records only whether an
        // id is present, not which one.
        adapter.setFilter(id);
        this.analytics.trackAudioPlaying(id.isPresent());
    }


    private void applyBanner(IamBannerEntityFull content) {
        // Moves the banner container to its end state and then fills in the banner text; getView()
        // must be non-null when this runs.
        MotionLayout motionLayout = (MotionLayout) getView().findViewById(R.id.banner_container);
        motionLayout.transitionToEnd();
        TextView textView = (TextView) getView().findViewById(R.id.iam_banner_maintext);
        textView.setText(content.getDesc());
    }


    private void applyNetworkState(NetworkState state) {
        // Thin wrapper that keeps the observer lambdas uniform; the work happens in
        // bindNetworkState.
        bindNetworkState(state);
    }

    private void applyDownloadProgress(String articleId) {
        bindDownloadProgress(articleId);
    }

    private void openPublisherFilter(View view) {
        viewModel.onFilterClicked(FilterType.PUBLISHER);
    }

    private void openNarratorFilter(View view) {
        viewModel.onFilterClicked(FilterType.NARRATOR);
    }

    private void openAuthorFilter(View view) {
        viewModel.onFilterClicked(FilterType.AUTHOR);
    }

    private void dismissBanner(View view) {
        viewModel.onBannerDismissClicked();
    }

    private void learnMoreBanner(View view) {
        viewModel.onBannerLearnMoreClicked();
    }

    private void submitSearch(View view) {
        // Passes a null query, unlike submitSearchData, which resubmits the current query from the
        // last search state.
        viewModel.onSearchButtonClicked(null);
    }

    private void cancelSearch(View view) {
        viewModel.onSearchCanceled();
    }

    private void retryLoad(View view) {
        viewModel.retryInitialLoad();
    }

    private void exitDeepLink(View view) {
        viewModel.onExitDeepLink();
    }

    private void submitSearchData(DiscoverSearchData data, View view) {
        viewModel.onSearchButtonClicked(data.getQuery());
    }

    private void refreshAdapter(String filterId) {
        // The filterId is ignored: every emission rebinds the whole list.
        adapter.notifyDataSetChanged();
    }

    private void bindDeepLinkBar(DeepLinkData data) {
        // A null DeepLinkData means a normal session. For example, when data is non-null, the
        // deep-link bar shows while the normal bar and the filter tabs hide, and the back icon
        // calls exitDeepLink. When data is null, the opposite views show and the back icon's
        // listener is cleared.
        boolean isDeepLinkExperience = data != null;
        deepLinkActionBar.setVisibility(isDeepLinkExperience ? View.VISIBLE : View.GONE);
        notDeepLinkActionBar.setVisibility(isDeepLinkExperience ? View.GONE : View.VISIBLE);
        filtersTabsLayout.setVisibility(isDeepLinkExperience ? View.GONE : View.VISIBLE);
        backIcon.setOnClickListener(isDeepLinkExperience ? new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                exitDeepLink(v);
            }
        } : null);
    }

    private void bindFilterCounts(DiscoverFilterData filterData) {
        // Each count text is set even while its view is hidden, so the value is current whenever
        // the view is shown again.
        publisherCountView.setVisibility(filterData.getPublisherFilterCountShouldDisplay() ? View.VISIBLE : View.GONE);
        publisherCountView.setText(getString(R.string.count_fmt, filterData.getPublisherFilterCount()));
        narratorCountView.setVisibility(filterData.getNarratorFilterCountShouldDisplay() ? View.VISIBLE : View.GONE);
        narratorCountView.setText(getString(R.string.count_fmt, filterData.getNarratorFilterCount()));
        authorCountView.setVisibility(filterData.getAuthorFilterCountShouldDisplay() ? View.VISIBLE : View.GONE);
        authorCountView.setText(getString(R.string.count_fmt, filterData.getAuthorFilterCount()));
    }


    private void bindDownloadProgress(String articleId) {
        // Reads the article for the id from playbackHelper and passes its downloading progress to
        // the adapter for that article.
        adapter.updateProgress(articleId, playbackHelper.getArticle(articleId).getDownloadingProgressMs());
    }

    private void bindNetworkState(NetworkState state) {
        // branches are chosen by the ordinal of the network status
        int i = state.getNetworkStatus().ordinal();
        // Ordinals 0 and 1 fall through to the shared tail after the chain, which shows the filter
        // tabs and hides nuxLayout. Ordinals 2 and 3 set those views themselves and return early.
        if (i == 0) {
            loadingIndicator.setVisibility(View.VISIBLE);
            initialErrorLayout.setVisibility(View.GONE);
            dataList.setVisibility(View.GONE);
        } else if (i == 1) {
            loadingIndicator.setVisibility(View.GONE);
            initialErrorLayout.setVisibility(View.GONE);
            dataList.setVisibility(View.VISIBLE);
        } else if (i == 3) {
            loadingIndicator.setVisibility(View.GONE);
            initialErrorLayout.setVisibility(View.GONE);
            dataList.setVisibility(View.GONE);
            filtersTabs.setVisibility(View.VISIBLE);
            nuxLayout.setVisibility(View.VISIBLE);
            return;
        } else if (i == 2) {
            // The error branch shows the error layout with fixed text and logs the state's
            // message. The retry button wired in onCreateView then calls retryInitialLoad.
            loadingIndicator.setVisibility(View.GONE);
            dataList.setVisibility(View.GONE);
            initialErrorLayout.setVisibility(View.VISIBLE);
            filtersTabs.setVisibility(View.VISIBLE);
            nuxLayout.setVisibility(View.GONE);
            initialErrorText.setText("Network Error");
            Logger2.error("error loading discover data %s", new Object[]{state.getMessage()});
            return;
        } else {
            // Any ordinal outside 0 to 3 throws, so a new status value needs its own branch here.
            throw new IllegalStateException("network state unknown for Discover");
        }
        filtersTabs.setVisibility(View.VISIBLE);
        nuxLayout.setVisibility(View.GONE);
    }

    private void bindSearchData(DiscoverSearchData searchData) {
        // Search mode and non-search mode show opposite action bars, and search mode hides the
        // filter tabs.
        searchingActionbarLayout.setVisibility(searchData.isSearchExperience() ? View.VISIBLE : View.GONE);
        notSearchingActionbarLayout.setVisibility(searchData.isSearchExperience() ? View.GONE : View.VISIBLE);
        filtersTabsLayout.setVisibility(searchData.isSearchExperience() ? View.GONE : View.VISIBLE);
        searchQueryView.setText(searchData.getQuery());
        // Each emission installs a new listener that captures this searchData, so a tap resubmits
        // the query from the latest emission.
        searchingActionbarButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                submitSearchData(searchData, v);
            }
        });
    }

    private void bindPaginatedState(NetworkState state) {
        // Pagination state goes to the adapter, kept separate from the initial-load state that
        // bindNetworkState shows.
        adapter.setNetworkState(state);
    }

    private void bindPagedList(PagedList<DiscoverSection> pagedList) {
        adapter.submitList(pagedList);
    }
}
