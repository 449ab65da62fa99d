package and.audm.nowplaying.viewmodel;

/**
 * Keeps the current NowPlayingData and publishes each change to listeners of listenToDataUpdates.
 */
public class NowPlayingViewInteractor {

  private NowPlayingData mNowPlayingData;
  private final te.a_2<NowPlayingData> updates;

  public NowPlayingViewInteractor() {
    updates = te.a_2.J0();
    mNowPlayingData = new NowPlayingData();
    // The initial data is published at construction, so listeners start with a value.
    updates.e(mNowPlayingData);
  }

  public wd.f_2<NowPlayingData> listenToDataUpdates() {
    return updates;
  }

  public void setInAutoScrollMode() {
    // The first copy argument is the manual scroll flag; the player state is carried over
    // unchanged.
    mNowPlayingData = mNowPlayingData.copy(false, mNowPlayingData.getPlayerState());
    updates.e(mNowPlayingData);
  }

  public void setInManualScrollMode() {
    mNowPlayingData = mNowPlayingData.copy(true, mNowPlayingData.getPlayerState());
    updates.e(mNowPlayingData);
  }
}
