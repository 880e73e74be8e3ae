/*
 * Exposes a shadow's Paint, a non-null mask Path for a width and height, an optional convex shadow
 * path, and whether drawing needs a bitmap.
 */
package app.graphics.clip;

import android.graphics.Paint;
import android.graphics.Path;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShadowLayer {
    @NotNull
    Paint getPaint();
    boolean requiresBitmap();
    void setupClipLayout(int width, int height);
    @NotNull
    Path createMask(int width, int height);
    @Nullable
    Path getShadowConvexPath();
}
