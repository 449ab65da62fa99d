/*
 * Dialog button callback that forwards each click, with its dialog and pressed button index, to
 * AccountSettingsFragment.onCancelHelpClick for the fragment it was built with.
 */
package app.account;

import android.content.DialogInterface;

public final class CancelHelpClickListener implements DialogInterface.OnClickListener {
    public final AccountSettingsFragment owner;

    public CancelHelpClickListener(AccountSettingsFragment owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        AccountSettingsFragment.onCancelHelpClick(this.owner, dialogInterface, i);
    }
}
