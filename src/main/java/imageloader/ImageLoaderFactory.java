/*
 * Declares a single method that returns an ImageLoader and leaves how it is created to
 * implementers.
 */
package imageloader;

import org.jetbrains.annotations.NotNull;

public interface ImageLoaderFactory {
    @NotNull
    ImageLoader newImageLoader();
}
