package and.audm.main.viewmodel;

import ce.f_2;

public final class MainViewModelErrorConsumer implements f_2 {
  /**
   * Holds no state, so one shared INSTANCE serves every caller.
   */
  public static final MainViewModelErrorConsumer INSTANCE = new MainViewModelErrorConsumer();

  private MainViewModelErrorConsumer() {
  }

  @Override
  public void accept(Object obj) {
    MainViewModel.handleError((Throwable) obj);
  }
}
