/*
 * Declares an image loader whose async call turns one ImageRequest into a Flow of ImageAction
 * values; the Companion holds only a singleton instance.
 */
package imageloader;

import androidx.compose.runtime.Immutable;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import imagemodel.ImageAction;
import imaging.ImageRequest;

@Immutable
public interface ImageLoader {
    @NotNull
    Flow<ImageAction> async(@NotNull ImageRequest imageRequest);

    public static final class Companion {
        public static final Companion instance = new Companion();
    }
}
