package pwreset.view;

import io.reactivex.functions.Consumer;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

/**
 * Casts each value to TextViewTextChangeEvent before calling PwResetView.onTextChanged, so other types throw.
 */
public final class ResultConsumer implements Consumer {
  public final PwResetView owner;

  public ResultConsumer(PwResetView owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object object) {
    PwResetView.onTextChanged(owner, (TextViewTextChangeEvent) object);
  }
}
