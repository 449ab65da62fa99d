/*
 * Stateless dialog click listener, shared through INSTANCE. Each click goes to the static
 * SubscribeFragment.onDialogCancelClick, which receives no fragment reference.
 */
package app.subscribe.view;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    /**
     * The private constructor, in a final class, keeps INSTANCE the only instance.
     */
    private DialogCancelListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        SubscribeFragment.onDialogCancelClick(dialogInterface, i2);
    }
}
