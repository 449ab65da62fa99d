package and.audm.queue_history.viewmodel;

import and.audm.queue_history.model.HistoryFetcher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network2.UrlBuilder;
import app.playback.ArticleStore;
import app.time.DescriptionTextMaker;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import launch.CanLaunchNowPlaying;

/**
 * The history page's state in liveData. fetchData asks the fetcher once; an article that gets a
 * new last playback while the page shows its rows fetches again.
 */
public class HistoryViewModel extends ViewModel {
   public final MutableLiveData<HistoryData> liveData = new MutableLiveData<>();
   private final CompositeDisposable mDisposables = new CompositeDisposable();
   private final HistoryFetcher mFetcher;
   private final CanLaunchNowPlaying mCanLaunchNowPlaying;

   public HistoryViewModel(HistoryFetcher fetcher, CanLaunchNowPlaying canLaunchNowPlaying, ArticleStore articleCache, DescriptionTextMaker descriptionTextMaker, UrlBuilder urlBuilder) {
      this.mFetcher = fetcher;
      this.mCanLaunchNowPlaying = canLaunchNowPlaying;
      this.mDisposables.add(articleCache.lastPlaybackChanges.subscribe(new HistoryIdConsumer(this)));
   }

   public void fetchData() {
      this.mFetcher.fetch().doOnSubscribe(new HistoryUpdateConsumer(this)).subscribe(new HistoryResultConsumer(this));
   }

   public void onRetry() {
      fetchData();
   }

   public void launchNowPlaying(String link) {
      this.mCanLaunchNowPlaying.openNowPlaying(link, true);
   }

   static void onHistoryUpdate(HistoryViewModel model, Disposable disposable) {
      model.mDisposables.add(disposable);
      HistoryData current = model.liveData.getValue();
      // The last rows stay while loading, so a refetch does not empty the list first.
      model.liveData.postValue(new HistoryData(null, true, current == null ? Collections.<HistoryData.Row>emptyList() : current.getRowData()));
   }

   static void onHistoryResult(HistoryViewModel model, List<HistoryData.Row> rows, Throwable error) {
      if (error != null) {
         HistoryData current = model.liveData.getValue();
         model.liveData.setValue(new HistoryData(String.valueOf(error.getMessage()), false, current == null ? Collections.<HistoryData.Row>emptyList() : current.getRowData()));
      } else {
         model.liveData.setValue(new HistoryData(null, false, rows));
      }
   }

   /**
    * An article got a new last playback: fetch again, unless nothing has been shown yet or a
    * fetch is running.
    */
   static void onHistoryIdChanged(HistoryViewModel model, String articleId) {
      HistoryData current = model.liveData.getValue();
      if (current != null && !current.isLoading()) {
         model.fetchData();
      }
   }

   @Override
   protected void onCleared() {
      this.mDisposables.clear();
   }
}
