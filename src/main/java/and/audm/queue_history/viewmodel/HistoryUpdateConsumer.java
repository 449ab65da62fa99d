package and.audm.queue_history.viewmodel;

import ce.f_2;

/**
 * Casts each value to ae.c_2 before onHistoryUpdate. Any other type throws ClassCastException.
 */
public final class HistoryUpdateConsumer implements f_2 {
   public final HistoryViewModel viewModel;

   public HistoryUpdateConsumer(HistoryViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) {
      HistoryViewModel.onHistoryUpdate(this.viewModel, (ae.c_2)value);
   }
}
