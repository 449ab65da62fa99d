/*
 * Runnable that calls the static PwResetView.initialize on the stored owner when run.
 */
package pwreset.view;

public final class InitRunnable implements Runnable {
  public final PwResetView owner;

  public InitRunnable(PwResetView owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    PwResetView.initialize(owner);
  }
}
