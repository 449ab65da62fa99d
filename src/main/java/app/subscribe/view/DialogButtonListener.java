/*
 * Dialog click listener that forwards each click, its dialog and the button index to the static
 * SubscribeFragment.onDialogButtonClick. It also passes along the owning fragment and a string
 * captured at construction.
 */
package app.subscribe.view;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction and passed unchanged to every click.
     */
    public final String value;

    public final SubscribeFragment owner;

    public DialogButtonListener(SubscribeFragment subscribeFragment, String str) {
        owner = subscribeFragment;
        value = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        SubscribeFragment.onDialogButtonClick(owner, value, dialogInterface, i2);
    }
}
