package disposables;

import qe.g_2;

final class ActionDisposable extends ReferenceDisposable<ce.a_2> {

    ActionDisposable(ce.a_2 value) {
        super(value);
    }

    @Override
    protected void onDispose(ce.a_2 value) {
        // Anything run() throws is passed to g_2.e, and whatever that returns is thrown.
        try {
            value.run();
        } catch (Throwable ex) {
            throw g_2.e(ex);
        }
    }
}
