/*
 * Dialog button callback that forwards the dialog and pressed button index, together with the
 * fragment it was created for, to AccountSettingsFragment.onPlayStoreCancelClick.
 */
package app.account;

import android.content.DialogInterface;

public final class PlayStoreCancelClickListener implements DialogInterface.OnClickListener {
    public final AccountSettingsFragment owner;

    public PlayStoreCancelClickListener(AccountSettingsFragment owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        AccountSettingsFragment.onPlayStoreCancelClick(this.owner, dialogInterface, i);
    }
}
