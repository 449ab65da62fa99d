/*
 * Feeds a paged RecyclerView of discover sections. Date headers and article cards are shown, plus
 * one extra footer row while the network state is anything other than SUCCESS. The footer shows a
 * spinner while loading and a message with a retry button otherwise. View types are layout
 * resource ids, so onCreateViewHolder inflates the type directly. Taps on cards go through small
 * listener classes into the static onXxxClick methods, which forward to the private handlers. The
 * handlers call the view model or the retry callback. Playback state comes from the filter, which
 * marks the playing card. Download progress is pushed through updateProgress as a partial-bind
 * payload.
 */
package app.discover3;

import and.audm.R;
import and.audm.discover.popout.DiscoverPopoutView;
import and.audm.discover.viewmodel.DiscoverViewModel;
import and.audm.discover.viewmodel.NetworkState;
import and.audm.libs.network.model.NetworkStatus;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.PlaceholderDrawableProvider;
import app.auth.DownloadHelper;
import app.playback.ArticleStore;
import popout.PopoutInteractor;

import com.github.lzyzsd.circleprogress.DonutProgress;

import discover2.DiscoverCard;
import discover2.DiscoverSection;
import discover2.DiscoverSectionHeader;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DiscoverAdapter extends androidx.paging.PagedListAdapter<DiscoverSection, RecyclerView.ViewHolder> {

    public interface RetryCallback {
        void onRetry();
    }

    /**
     * Holds the key of the card treated as playing. When it is absent, no card shows the pause
     * icon.
     */
    private com.google.common.base.Optional<String> filter = com.google.common.base.Optional.absent();
    private final ArticleStore playbackManager;
    private final Picasso imageLoader;
    private final PlaceholderDrawableProvider placeholders;
    private final DiscoverViewModel viewModel;
    private final PopoutInteractor menuHandler;
    private final RetryCallback callback;
    /**
     * Null until setNetworkState is first called. While it is null the footer stays hidden.
     */
    private NetworkState networkState;

    public DiscoverAdapter(Picasso imageLoader, DiscoverViewModel discoverViewModel, ArticleStore playbackManager, DownloadHelper diffCallback, RetryCallback callback, PlaceholderDrawableProvider placeholders, PopoutInteractor menuHandler) {
        super(diffCallback);
        this.playbackManager = playbackManager;
        this.imageLoader = imageLoader;
        this.viewModel = discoverViewModel;
        this.callback = callback;
        this.placeholders = placeholders;
        this.menuHandler = menuHandler;
    }

    // Entry points used by the click listener classes
    public static void onRetryClick(DiscoverAdapter adapter, View v) {
        adapter.retryFooter(v);
    }

    public static void onAutoplayClick(DiscoverAdapter adapter, DiscoverCardViewHolder holder, DiscoverCard article, boolean alreadyPlaying, int position, View v) {
        adapter.autoplayCard(holder, article, alreadyPlaying, position, v);
    }

    public static void onPlayClick(DiscoverAdapter adapter, DiscoverCardViewHolder holder, DiscoverCard article, boolean alreadyPlaying, int position, View v) {
        adapter.playCard(holder, article, alreadyPlaying, position, v);
    }

    public static void onDescriptionClick(DiscoverAdapter adapter, DiscoverCard article, View v) {
        adapter.describeCard(article, v);
    }

    private int footerCount() {
        return isFooterVisible() ? 1 : 0;
    }

    /**
     * Example: with 10 sections and status LOADING the footer is visible, getItemCount is 11, and
     * position 10 is the spinner row. With SUCCESS or no state the count stays at 10.
     */
    private boolean isFooterVisible() {
        return (networkState != null) && (networkState.getNetworkStatus() != NetworkStatus.SUCCESS);
    }

    static class DiscoverCardViewHolder extends RecyclerView.ViewHolder {
        public final View overlayView;
        public final TextView titleView;
        public final TextView descriptionTitleView;
        public final TextView authorView;
        public final TextView descriptionView;
        public final TextView narratorView;
        public final ImageView backgroundView;
        public final View playCompletedView;
        public final TextView durationView;
        public final DonutProgress progressView;
        public final View descriptionLayout;
        public final TextView publishedDateView;
        public final DiscoverPopoutView popoutView;

        public DiscoverCardViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.discover_card_title);
            descriptionTitleView = (TextView) view.findViewById(R.id.discover_desc_title);
            authorView = (TextView) view.findViewById(R.id.discover_desc_author);
            descriptionView = (TextView) view.findViewById(R.id.discover_desc_text);
            narratorView = (TextView) view.findViewById(R.id.discover_desc_narrator);
            backgroundView = (ImageView) view.findViewById(R.id.discover_card_background);
            overlayView = view.findViewById(R.id.discover_overlay);
            playCompletedView = view.findViewById(R.id.discover_card_playcompleted);
            durationView = (TextView) view.findViewById(R.id.discover_duration_textview);
            progressView = (DonutProgress) view.findViewById(R.id.discover_download_progress);
            descriptionLayout = view.findViewById(R.id.discover_desc_layout);
            publishedDateView = (TextView) view.findViewById(R.id.discover_desc_pubdate);
            popoutView = (DiscoverPopoutView) view.findViewById(R.id.discover_menu_popout_view);
        }

    }

    private static class NetworkFailureViewHolder extends RecyclerView.ViewHolder {
        private final TextView messageView;
        private final View retryButton;

        public NetworkFailureViewHolder(View itemView) {
            super(itemView);
            messageView = (TextView) itemView.findViewById(R.id.network_pbm);
            retryButton = itemView.findViewById(R.id.retry);
        }
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        private final View spinnerView;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            spinnerView = itemView.findViewById(R.id.spinner);
        }
    }

    private static class DateRowViewHolder extends RecyclerView.ViewHolder {
        private final TextView dateText;

        public DateRowViewHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.discover_date_text);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + footerCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is checked first because its position lies past the paged list, so getItem
        // must not be called for it.
        if (isFooterVisible() &&
                (position == getItemCount() - 1)) {
            if (networkState.getNetworkStatus() == NetworkStatus.LOADING) {
                return R.layout.loading_list_item;
            } else {
                return R.layout.network_failure_list_item;
            }
        } else if (getItem(position) instanceof DiscoverSectionHeader) {
            return R.layout.discover_date_row;
        } else {
            return R.layout.discover_card;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // A non-empty payload takes the partial path. Only updateProgress supplies payloads, and
        // it always passes a Double progress value. The path also assumes the row is a card, so
        // any other payload type or row would fail the casts.
        if (payloads == null || payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            DiscoverCardViewHolder castHolder = (DiscoverCardViewHolder) holder;
            castHolder.progressView.setProgress(Double.valueOf((Double) payloads.get(0)).floatValue());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each case casts the holder to the class that onCreateViewHolder builds for the same view
        // type, so the two switches must stay in step.
        switch (getItemViewType(position)) {
            case R.layout.discover_date_row:
                DateRowViewHolder dateRowViewHolder = (DateRowViewHolder) holder;
                DiscoverSectionHeader header = (DiscoverSectionHeader) getItem(position);
                dateRowViewHolder.dateText.setText(header.getDate());
                break;
            case R.layout.discover_card:
                DiscoverCard article = (DiscoverCard) getItem(position);
                boolean isplaying = false;
                DiscoverCardViewHolder cardViewHolder = (DiscoverCardViewHolder) holder;
                cardViewHolder.titleView.setText(article.getPubName());
                cardViewHolder.descriptionTitleView.setText(article.getTitle());
                cardViewHolder.authorView.setText(article.getAuthorName());
                cardViewHolder.descriptionView.setText(article.getDesc());
                cardViewHolder.narratorView.setText(cardViewHolder.narratorView.getContext().getString(R.string.discover_narratedby,
                        article.getNarratorName()));
                cardViewHolder.publishedDateView.setText(article.getPublishedDate());
                // The local placeholder drawable is shown while the placeholder URL loads, and it
                // stays if that load fails. The failure is only logged.
                final Drawable target =
                        placeholders.getPlaceholderDrawable(article.getLocalPlaceholderKey());

                imageLoader.load(article.getPlaceholderUrl())
                        .placeholder(target)
                        .error(target)
                        .into(cardViewHolder.backgroundView, new Callback() {
                            @Override
                            public void onError(Exception e) {
                                timber.log.Timber.d(e);
                            }

                            @Override
                            public void onSuccess() {
                                // Once the placeholder image is shown, the full background is
                                // loaded with the current drawable as both placeholder and error
                                // image. The placeholder therefore remains visible until the
                                // background arrives, and it stays if the background fails.
                                imageLoader.load(article.getBackgroundUrl())
                                        .placeholder(cardViewHolder.backgroundView.getDrawable())
                                        .error(cardViewHolder.backgroundView.getDrawable())
                                        .into(cardViewHolder.backgroundView);
                            }
                        });

                // A card counts as playing only when its article key equals the filter string
                // exactly. The value is fixed into the listeners created below until the row is
                // bound again.
                if (filter.isPresent() && article.getArticle().compareTo(filter.get()) == 0) {
                    isplaying = true;
                }

                PlayPauseClickListener playPauseListerner = new PlayPauseClickListener(this, cardViewHolder, article, isplaying, position);
                cardViewHolder.backgroundView.setOnClickListener(playPauseListerner);
                cardViewHolder.progressView.setOnClickListener(new AdapterItemClickListener(this, cardViewHolder, article, isplaying, position));
                // The article is looked up in the store again for each property below. Each lookup
                // uses the same article key.
                cardViewHolder.overlayView.setActivated(playbackManager.getArticle(article.getArticle()).getPlayCompleted());
                cardViewHolder.playCompletedView.setVisibility(
                        playbackManager.getArticle(article.getArticle()).getPlayCompleted() ? View.VISIBLE : View.GONE);
                cardViewHolder.durationView.setText(article.getDuration());
                cardViewHolder.descriptionLayout.setOnClickListener(new DescriptionClickListener(this, article));
                // Example: a calculated total duration of 90 gives a maximum of 90000. The
                // progress below is on that same scale and is truncated to an int, so 1234.7
                // becomes 1234.
                cardViewHolder.progressView.setMax(Long.valueOf(playbackManager.getArticle(article.getArticle()).getTotalDurationCalculated()).intValue() * 1000);
                cardViewHolder.progressView.setProgress(Double.valueOf(playbackManager.getArticle(article.getArticle()).getDownloadingProgressMs()).intValue());
                cardViewHolder.progressView.setAttributeResourceId(isplaying ? R.drawable.ic_media_pause_dark : R.drawable.ic_media_play_dark);
                cardViewHolder.popoutView.setCurrentArticleAndUpdate(article.getArticle());
                break;

            case R.layout.network_failure_list_item:
                NetworkFailureViewHolder failureViewHolder = (NetworkFailureViewHolder) holder;
                failureViewHolder.messageView.setText(networkState.getMessage());
                break;
            case R.layout.loading_list_item:
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                // This case falls through to default, which only breaks, so nothing else runs for
                // the loading row.
                loadingViewHolder.spinnerView.setVisibility(View.VISIBLE);
            default:
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because the view type is itself a layout id, it is inflated without mapping. Any unknown
        // type falls to the default case and is treated as a card.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.discover_card:
            default:
                DiscoverCardViewHolder cardViewHolder = new DiscoverCardViewHolder(view);
                // Each card holder hands its popout view the menu handler once, at creation, not
                // on every bind.
                cardViewHolder.popoutView.initialize(menuHandler);
                return cardViewHolder;
            case R.layout.discover_date_row:
                return new DateRowViewHolder(view);
            case R.layout.loading_list_item:
                return new LoadingViewHolder(view);
            case R.layout.network_failure_list_item:
                NetworkFailureViewHolder failureViewHolder = new NetworkFailureViewHolder(view);
                failureViewHolder.retryButton.setOnClickListener(new AdapterClickListener(this));
                return failureViewHolder;
        }
    }

    public void setNetworkState(NetworkState newNetworkState) {
        NetworkState previousState = this.networkState;
        // Footer visibility is measured before and after the change, so insert, remove or change
        // can be signalled instead of refreshing the whole list.
        boolean previousExtraRow = isFooterVisible();
        this.networkState = newNetworkState;
        boolean newExtraRow = isFooterVisible();
        if (previousExtraRow != newExtraRow) {
            // The footer always sits right after the last section. With 10 sections, a switch from
            // SUCCESS to LOADING inserts position 10, and a switch back removes position 10.
            int totalCount = super.getItemCount();
            if (previousExtraRow) {
                notifyItemRemoved(totalCount);
            } else {
                notifyItemInserted(totalCount);
            }
        } else if (newExtraRow && !previousState.equals(newNetworkState)) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void setFilter(com.google.common.base.Optional<String> filter) {
        this.filter = filter;
        // A full rebind is needed because the play or pause icon and the isplaying value in every
        // card's listeners depend on the filter.
        notifyDataSetChanged();
    }

    private void playCard(DiscoverCardViewHolder holder, DiscoverCard article, boolean alreadyPlaying, int maybeId, View v) {
        // If the popout's dismissIfVisible returns true, the tap is consumed and playback is not
        // touched.
        if (holder.popoutView.dismissIfVisible(article.getArticle())) return;

        final DiscoverViewModel viewModel = this.viewModel;
        if (alreadyPlaying) {
            viewModel.pauseCurrentlyPlaying();
            // The row is rebound so that its icon and listeners are rebuilt from the current
            // filter instead of the value captured when it was bound.
            notifyItemChanged(maybeId);
        } else {
            // The card is taken from the article argument, so rows that shift without a rebind
            // still play the tapped card.
            viewModel.replaceWithNewArticle(article.getArticle(), false);
        }
    }

    /**
     * Same flow as playCard, except that a new article is started with the flag true instead of
     * false.
     */
    private void autoplayCard(DiscoverCardViewHolder holder, DiscoverCard article, boolean alreadyPlaying, int maybeId, View v) {
        if (holder.popoutView.dismissIfVisible(article.getArticle())) return;

        final DiscoverViewModel viewModel = this.viewModel;
        if (alreadyPlaying) {
            viewModel.pauseCurrentlyPlaying();
            notifyItemChanged(maybeId);
        } else {
            viewModel.replaceWithNewArticle(article.getArticle(), true);
        }
    }

    private void describeCard(DiscoverCard article, View v) {
        viewModel.descriptionClicked(article.getArticle());
    }

    private void retryFooter(View v) {
        callback.onRetry();
    }

    public void updateProgress(String trackKey, double progressMs) {
        // getCurrentList is null before any paged list has been submitted, and there is nothing to
        // update then.
        if (this.getCurrentList() == null) {
            return;
        }

        int pos = -1;
        // The whole list is scanned without stopping early, so if a key appears on more than one
        // card, only the last one is updated.
        for (int i = 0; i < this.getCurrentList().size(); i++) {
            DiscoverSection section = this.getCurrentList().get(i);
            if (section instanceof DiscoverCard) {
                if (trackKey.compareTo(((DiscoverCard) section).getArticle()) == 0) {
                    pos = i;
                }
            }
        }

        if (pos == -1) {
            // Progress for an article that is not loaded is ignored.
            return;
        }

        // Passing progressMs as a payload routes the update to the partial onBindViewHolder. That
        // overload only sets the donut's progress instead of reloading the images and text.
        notifyItemChanged(pos, progressMs);
    }
}
