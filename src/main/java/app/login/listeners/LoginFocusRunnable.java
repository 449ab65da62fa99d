/*
 * Runnable holding one EditText; running it passes that field to LoginFragment.showKeyboardBridge.
 */
package app.login.listeners;

import android.widget.EditText;

public final class LoginFocusRunnable implements Runnable {
    public final EditText editText;
    public LoginFocusRunnable(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        LoginFragment.showKeyboardBridge(editText);
    }
}
