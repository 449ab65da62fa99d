package and.audm.queue_history.viewmodel;

import ce.f_2;

/**
 * Casts each value to String before onHistoryIdChanged. A non-String throws ClassCastException.
 */
public final class HistoryIdConsumer implements f_2 {
   public final HistoryViewModel viewModel;

   public HistoryIdConsumer(HistoryViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) {
      HistoryViewModel.onHistoryIdChanged(this.viewModel, (String)value);
   }
}
