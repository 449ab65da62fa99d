package and.audm.subscribe.viewmodel;

import ce.f_2;

public final class LoadedSubscribeStateConsumer implements f_2 {
  public final SubscribeViewModel viewModel;

  public final SubscribeStateModel.Loaded loadedState;

  public LoadedSubscribeStateConsumer(SubscribeViewModel viewModel, SubscribeStateModel.Loaded loadedState) {
    this.viewModel = viewModel;
    this.loadedState = loadedState;
  }

  @Override
  public void accept(Object param) {
    // The Loaded state is captured when the consumer is built. The emitted value supplies the
    // third argument and must be an ae.c_2.
    SubscribeViewModel.onLoadedSubscribeState(this.viewModel, loadedState, (ae.c_2) param);
  }
}
