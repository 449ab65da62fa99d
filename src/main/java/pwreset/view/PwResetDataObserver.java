/*
 * androidx Observer that casts each new value to PwResetData and passes it, with the owner, to
 * PwResetView.onPwResetData; other value types throw.
 */
package pwreset.view;

import and.audm.onboarding.b1_pwreset.model.PwResetData;

import androidx.lifecycle.Observer;

public final class PwResetDataObserver implements Observer {
  public final PwResetView owner;

  public PwResetDataObserver(PwResetView owner) {
    this.owner = owner;
  }

  @Override
  public final void onChanged(Object object) {
    PwResetView.onPwResetData(owner, (PwResetData) object);
  }
}
