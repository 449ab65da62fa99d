/*
 * Click listener bound to a FullHelpCenterViewHolder. Each click calls its static d method with
 * the holder and the clicked View.
 */
package app.helpcenter.listeners;

import android.view.View;

import io.intercom.android.sdk.helpcenter.sections.FullHelpCenterViewHolder;

public final class FullHelpCenterClickListener implements View.OnClickListener {
    public final FullHelpCenterViewHolder viewHolder;

    public FullHelpCenterClickListener(FullHelpCenterViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        FullHelpCenterViewHolder.d(viewHolder, view);
    }
}
