/*
 * Holds the current NowPlayingData and republishes a new copy through a BehaviorProcessor on each
 * scroll-mode change, so a late subscriber first receives the latest value.
 */
package and.audm.nowplaying.viewmodel;

public class NowPlayingViewInteractor {

  private NowPlayingData mNowPlayingData;
  private final io.reactivex.processors.BehaviorProcessor<NowPlayingData> updates;

  public NowPlayingViewInteractor() {
    updates = io.reactivex.processors.BehaviorProcessor.create();
    mNowPlayingData = new NowPlayingData();
    // Seeding the processor lets a subscriber get a value at once, before any scroll-mode change.
    updates.onNext(mNowPlayingData);
  }

  public io.reactivex.Flowable<NowPlayingData> listenToDataUpdates() {
    return updates;
  }

  public void setInAutoScrollMode() {
    mNowPlayingData = mNowPlayingData.copy(false, mNowPlayingData.getPlayerState());
    updates.onNext(mNowPlayingData);
  }

  public void setInManualScrollMode() {
    mNowPlayingData = mNowPlayingData.copy(true, mNowPlayingData.getPlayerState());
    updates.onNext(mNowPlayingData);
  }
}
