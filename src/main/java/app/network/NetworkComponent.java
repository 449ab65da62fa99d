package app.network;

import pwreset.view.PwResetView;

/**
 * The component and its Builder are both typed on PwResetView, so they must change together.
 */
public interface NetworkComponent extends hd.b_2<PwResetView> {
    public abstract class Builder extends hd.b_2.a_2<PwResetView> {
    }
}
