/*
 * Hands a result-and-error pair to HistoryViewModel.onHistoryResult, casting them to List and
 * Throwable; a null in either place passes through as null.
 */
package and.audm.queue_history.viewmodel;

import java.util.List;

public final class HistoryResultConsumer implements io.reactivex.functions.BiConsumer {
   public final HistoryViewModel viewModel;

   public HistoryResultConsumer(HistoryViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object result, Object error) {
      HistoryViewModel.onHistoryResult(this.viewModel, (List)result, (Throwable)error);
   }
}
