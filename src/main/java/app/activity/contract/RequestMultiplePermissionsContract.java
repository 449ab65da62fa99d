/*
 * Contract for asking for several runtime permissions at once. createIntent packs the names into a
 * request intent. createSynchronousResult answers at once when every permission is already held.
 * parseResult turns the returned names and grant codes into a name-to-granted map.
 */
package app.activity.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RequestMultiplePermissionsContract
    extends ActivityResultContractBase<String[], Map<String, Boolean>> {

  /**
   * Shared builder for the request intent; the names go under the same extra key that parseResult
   * later reads back.
   */
  static Intent createPermissionsIntent(String[] input) {
    return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
  }

  @Override
  public Intent createIntent(Context context, String[] input) {
    return createPermissionsIntent(input);
  }

  // Answers without launching only when every requested permission is already granted.
  @Override
  public ActivityResultContractResult<Map<String, Boolean>> createSynchronousResult(
      Context context,
      String[] input) {
    // No names means there is nothing to ask, so an empty map is returned and no activity is
    // launched.
    if (input == null || input.length == 0) {
      return new ActivityResultContractResult<>(Collections.emptyMap());
    }
    Map<String, Boolean> grantState = new androidx.collection.ArrayMap<>();
    boolean allGranted = true;
    for (String input1 : input) {
      boolean granted = androidx.core.content.ContextCompat
          .checkSelfPermission(context, input1) == PackageManager.PERMISSION_GRANTED;
      grantState.put(input1, granted);
      if (!granted) {
        allGranted = false;
      }
    }
    // Example: A is granted and B is not, so allGranted ends false and null is returned, and the
    // request is launched for both.
    return allGranted ? new ActivityResultContractResult<>(grantState) : null;
  }

  @Override
  public final Map<String, Boolean> parseResult(int resultCode, Intent intent) {
    // A non-OK result code, a missing intent or a missing array each yield an empty map rather
    // than null.
    if (resultCode != Activity.RESULT_OK) {
      return Collections.emptyMap();
    }
    if (intent == null) {
      return Collections.emptyMap();
    }
    String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
    int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
    if (grantResults == null || permissions == null) {
      return Collections.emptyMap();
    }
    Map<String, Boolean> result = new HashMap<>();
    // Pairs each name with the grant code at the same index; a repeated name keeps the code of its
    // last occurrence.
    for (int i = 0, size = permissions.length; i < size; i++) {
      result.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
    }
    return result;
  }

}
