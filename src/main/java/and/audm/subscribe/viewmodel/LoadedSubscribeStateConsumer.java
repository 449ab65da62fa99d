package and.audm.subscribe.viewmodel;

import io.reactivex.functions.Consumer;

public final class LoadedSubscribeStateConsumer implements Consumer {
  public final SubscribeViewModel viewModel;

  public final SubscribeStateModel.Loaded loadedState;

  public LoadedSubscribeStateConsumer(SubscribeViewModel viewModel, SubscribeStateModel.Loaded loadedState) {
    this.viewModel = viewModel;
    this.loadedState = loadedState;
  }

  @Override
  public void accept(Object param) {
    // The Loaded state is captured when the consumer is built. The emitted value supplies the
    // third argument and must be an io.reactivex.disposables.Disposable.
    SubscribeViewModel.onLoadedSubscribeState(this.viewModel, loadedState, (io.reactivex.disposables.Disposable) param);
  }
}
