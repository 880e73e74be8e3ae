/*
 * Builds an optional clip Path for a given size and says whether clipping needs a bitmap.
 */
package app.graphics.clip;

import android.graphics.Path;

import org.jetbrains.annotations.Nullable;

public interface ClipPathProvider {
    @Nullable
    public Path createClipPath(int width, int height);

    boolean requiresBitmap();
}
