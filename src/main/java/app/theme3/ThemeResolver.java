/*
 * Static helpers that read a color attribute from a context's current theme and set a view's
 * background.
 */
package app.theme3;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;

public final class ThemeResolver {

    @ColorInt
    public static int resolveColor(Context context, @AttrRes int colorAttributeId) {
        // Falls back to 0, fully transparent black, when the theme does not resolve the attribute.
        return resolveColor(context, colorAttributeId, 0);
    }

    @ColorInt
    public static int resolveColor(Context context, @AttrRes int colorAttributeId, @ColorInt int fallback) {
        Resources.Theme theme = context.getTheme();
        // Only one attribute is requested, so getColor reads it at index 0.
        TypedArray a = theme.obtainStyledAttributes(new int[]{colorAttributeId});
        try {
            return a.getColor(0, fallback);
        } finally {
            // Recycling in finally returns the TypedArray even when getColor throws.
            a.recycle();
        }
    }

    public static void setBackgroundCompat(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
