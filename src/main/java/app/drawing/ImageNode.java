/*
 * Element that extends ElementBase with a nullable function that takes the current AnimationState
 * and a LottieImageSpec and returns the ImageBitmap to draw.
 */
package app.drawing;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ImageBitmap;
import lottie.image.LottieImageSpec;
import lottie.util.AnimationState;

import org.jetbrains.annotations.Nullable;

/**
 * Element that provides an image bitmap.
 */
@StabilityInferred(parameters = 0)
public final class ImageNode extends ElementBase {
    @Nullable
    public final Function2<AnimationState, LottieImageSpec, ImageBitmap> getImage() {
        return null;
    }
}
