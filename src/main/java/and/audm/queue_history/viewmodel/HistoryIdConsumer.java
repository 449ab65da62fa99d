/*
 * Forwards each emitted value, cast to String, to HistoryViewModel.onHistoryIdChanged with the
 * stored view model; a value of another type throws ClassCastException.
 */
package and.audm.queue_history.viewmodel;

import io.reactivex.functions.Consumer;

public final class HistoryIdConsumer implements Consumer {
   public final HistoryViewModel viewModel;

   public HistoryIdConsumer(HistoryViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) {
      HistoryViewModel.onHistoryIdChanged(this.viewModel, (String)value);
   }
}
