/*
 * Supplies placeholder images by key: a drawable resource when the key is mapped, otherwise a new
 * 750×344 bitmap filled with the placeholder colour. The companion map is empty and unmodifiable,
 * so every key takes the bitmap path.
 */
package app.core

import and.audm.R
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.util.Collections
import java.util.HashMap

class PlaceholderDrawableProvider(private val application: Application) {

    fun getPlaceholderDrawable(key: String): Drawable? {
        // Keys without a mapped drawable get a bitmap filled with the placeholder colour
        val drawableRes = colorResources[key] ?: return BitmapDrawable(application.resources, Bitmap.createBitmap(750, 344, Bitmap.Config.ARGB_8888).apply {
            Canvas(this).drawColor(ContextCompat.getColor(application, R.color.discover_placeholder_for_placeholder))
        })
        // ContextCompat.getDrawable can return null, hence the nullable result.
        return ContextCompat.getDrawable(application, drawableRes)
    }

    companion object {
        private val colorResources: Map<String, Int> = Collections.unmodifiableMap(HashMap<String, Int>())
    }
}
