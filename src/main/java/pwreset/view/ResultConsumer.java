package pwreset.view;

import ce.f_2;

import qc.c_2;

/**
 * Casts each value to c_2 before calling PwResetView.onTextChanged, so other types throw.
 */
public final class ResultConsumer implements f_2 {
  public final PwResetView owner;

  public ResultConsumer(PwResetView owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object object) {
    PwResetView.onTextChanged(owner, (c_2) object);
  }
}
