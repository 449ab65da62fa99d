/*
 * RxJava Function bound to one QueueViewModel. It casts each value to a raw List and returns
 * whatever buildQueueData produces from it and that view model.
 */
package and.audm.queue_queue.viewmodel;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListMapper implements Function {

    public final QueueViewModel viewModel;

    public ListMapper(QueueViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object value) {
        return QueueViewModel.buildQueueData(this.viewModel, (List) value);
    }
}
