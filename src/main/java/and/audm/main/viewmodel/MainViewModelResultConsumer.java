/*
 * RxJava Consumer tied to one MainViewModel that casts each emitted value to AlarmCountViewData
 * and passes it, with that view model, to onAlarmCountUpdate.
 */
package and.audm.main.viewmodel;

import app.settings.AlarmCountViewData;
import io.reactivex.functions.Consumer;

public final class MainViewModelResultConsumer implements Consumer {
  public final MainViewModel viewModel;

  public MainViewModelResultConsumer(MainViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object obj) {
    MainViewModel.onAlarmCountUpdate(this.viewModel, (AlarmCountViewData) obj);
  }
}
