/*
 * Dialog button callback bound to one owning fragment that passes the dialog and pressed button
 * index straight to AccountSettingsFragment.onCancelOtherClick.
 */
package app.account;

import android.content.DialogInterface;

public final class CancelOtherClickListener implements DialogInterface.OnClickListener {
    public final AccountSettingsFragment owner;

    public CancelOtherClickListener(AccountSettingsFragment owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        AccountSettingsFragment.onCancelOtherClick(this.owner, dialogInterface, i);
    }
}
