/*
 * Stand-in for Facebook's Stetho debug bridge (com.facebook.stetho.Stetho), which is not served.
 * The app calls only initializeWithDefaults from its Application; with no Chrome DevTools to talk
 * to, there is nothing to start, so it does nothing.
 */
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
