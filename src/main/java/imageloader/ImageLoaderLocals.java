/*
 * Holds one ImageLoaderCompositionLocal, created by ImageResource when the class is first loaded;
 * the getter returns that same object every time.
 */
package imageloader;

import org.jetbrains.annotations.NotNull;

public final class ImageLoaderLocals {
    @NotNull
    public static final ImageLoaderCompositionLocal localImageLoader = ImageResource.createImageLoaderProvidableCompositionLocal();

    @NotNull
    public static final ImageLoaderCompositionLocal getLocalImageLoader() {
        return localImageLoader;
    }
}
