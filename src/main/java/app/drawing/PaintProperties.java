/*
 * Paint values a draw element can supply: color, blend mode, opacity and color filter as nullable
 * resolvers, plus an optional gradient function.
 */
package app.drawing;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import lottie.util.AnimationState;

import org.jetbrains.annotations.Nullable;

/**
 * Paint values of a draw element.
 */
public interface PaintProperties extends DrawElement {
    @Nullable
    ValueResolver<Color> getColor();

    @Nullable
    ValueResolver<BlendMode> getBlendMode();

    @Nullable
    ValueResolver<Float> getOpacity();

    @Nullable
    ValueResolver<ColorFilter> getColorFilter();

    /**
     * Unlike the resolvers, this takes the bounding Rect besides the AnimationState and yields a
     * GradientBrush.
     */
    @Nullable
    Function2<AnimationState, Rect, GradientBrush> getGradient();
}
