/*
 * Click listener holding an IamWebViewActivity; each click forwards that activity and the clicked
 * view to the static IamWebViewActivity.onCloseClicked.
 */
package app.listener;

import and.audm.iam_webview.view.IamWebViewActivity;

import android.view.View;

public final class IamWebViewClickListener implements View.OnClickListener {
    public final IamWebViewActivity activity;

    public IamWebViewClickListener(IamWebViewActivity iamWebViewActivity) {
        this.activity = iamWebViewActivity;
    }

    @Override
    public final void onClick(View view) {
        IamWebViewActivity.onCloseClicked(this.activity, view);
    }
}
