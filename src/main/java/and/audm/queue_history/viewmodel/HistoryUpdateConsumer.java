package and.audm.queue_history.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Casts each value to io.reactivex.disposables.Disposable before onHistoryUpdate. Any other type throws ClassCastException.
 */
public final class HistoryUpdateConsumer implements Consumer {
   public final HistoryViewModel viewModel;

   public HistoryUpdateConsumer(HistoryViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) {
      HistoryViewModel.onHistoryUpdate(this.viewModel, (io.reactivex.disposables.Disposable)value);
   }
}
