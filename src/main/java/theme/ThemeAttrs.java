package theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

public class ThemeAttrs {

    /**
     * Returns the raw data of the resolved attribute, or defaultValue when MaterialAttributes.resolve gives null; the
     * value is returned as is, without any colour conversion.
     */
    public static int resolveAttrData(Context context, int attrResId, int defaultValue) {
        TypedValue attr = MaterialAttributes.resolve(context, attrResId);
        return attr != null ? attr.data : defaultValue;
    }

    public static int resolveAttrString(Context context, int attrResId, String defaultValue) {
        return MaterialAttributes.resolveOrThrow(context, attrResId, defaultValue);
    }

    public static int getViewAttrColor(View view, int attrResId) {
        return MaterialAttributes.resolveOrThrow(view, attrResId);
    }

    public static int getViewAttrColorOrDefault(View view, int attrResId, int defaultValue) {
        return resolveAttrData(view.getContext(), attrResId, defaultValue);
    }

    /**
     * The arguments reach ColorUtils.compositeColors in the order color, alpha, the reverse of this method's
     * parameters.
     */
    public static int withAlpha(int alpha, int color) {
        return ColorUtils.compositeColors(color, alpha);
    }

    public static int blendColors(int accentAlpha, int accentColor, float backgroundWeight) {
        int alpha = Color.alpha(accentColor);
        // Only accentColor's own alpha is scaled and rounded. For example, alpha 200 with
        // backgroundWeight 0.25 gives 50.
        int backgroundAlpha = Math.round(alpha * backgroundWeight);
        int background = ColorUtils.setAlphaComponent(accentColor, backgroundAlpha);
        return withAlpha(accentAlpha, background);
    }

    public static int blendViewColors(View view, int primaryAttr, int secondaryAttr, float weight) {
        return blendColors(getViewAttrColor(view, primaryAttr), getViewAttrColor(view, secondaryAttr), weight);
    }
}
