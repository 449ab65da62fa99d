/*
 * Passes the given intent through unchanged as the launch intent, and wraps the raw result code
 * and returned data in a_2 without inspecting them.
 */
package app.activity.contract;

import android.content.Context;
import android.content.Intent;

public final class StartActivityIntentContract extends ActivityResultContractBase<Intent, androidx.activity.result.a_2> {

  @Override
  public Intent createIntent(Context context, Intent input) {
    return input;
  }

  @Override
  public androidx.activity.result.a_2 parseResult(int resultCode, Intent intent) {
    return new androidx.activity.result.a_2(resultCode, intent);
  }

}
