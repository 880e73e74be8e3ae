package app.ui.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp

/**
 * The dimension tokens of the design system, read in composition. Each is the token that
 * [FunctionDescriptorFactory] scales to the current screen.
 */
object PotionDimensions {

    val instance: PotionDimensions get() = this

    val heightMaxCompact: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getHeightMaxCompact(currentComposer, 0))

    val heightMinCompact: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getHeightMinCompact(currentComposer, 0))

    val inputsRadius0: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getInputsRadius0(currentComposer, 0))

    val inputsRadius200: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getInputsRadius200(currentComposer, 0))

    val inputsRadius300: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getInputsRadius300(currentComposer, 0))

    val inputsRadius600: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getInputsRadius600(currentComposer, 0))

    val inputsRadiusFull: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getInputsRadiusFull(currentComposer, 0))

    val layerStylesIcon600: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getLayerStylesIcon600(currentComposer, 0))

    val layerStylesIcon800: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getLayerStylesIcon800(currentComposer, 0))

    val layerStylesPaddingLayout0: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getLayerStylesPaddingLayout0(currentComposer, 0))

    val layerStylesPaddingLayout300: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getLayerStylesPaddingLayout300(currentComposer, 0))

    val layerStylesPaddingLayout400: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getLayerStylesPaddingLayout400(currentComposer, 0))

    val layerStylesPaddingPage400: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getLayerStylesPaddingPage400(currentComposer, 0))

    val layerStylesRadiusDefault400: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getLayerStylesRadiusDefault400(currentComposer, 0))

    val layerStylesSpacingLayout00: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getLayerStylesSpacingLayout00(currentComposer, 0))

    val layerStylesSpacingLayout050: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getLayerStylesSpacingLayout050(currentComposer, 0))

    val layerStylesSpacingLayout200: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getLayerStylesSpacingLayout200(currentComposer, 0))

    val layerStylesSpacingLayout300: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getLayerStylesSpacingLayout300(currentComposer, 0))

    val layerStylesSpacingLayout400: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getLayerStylesSpacingLayout400(currentComposer, 0))

    val layerStylesSpacingLayout500: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getLayerStylesSpacingLayout500(currentComposer, 0))

    val layerStylesSpacingLayout600: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getLayerStylesSpacingLayout600(currentComposer, 0))

    val paddingContent100: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getPaddingContent100(currentComposer, 0))

    val paddingContent150: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getPaddingContent150(currentComposer, 0))

    val paddingContent200: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getPaddingContent200(currentComposer, 0))

    val paddingContent300: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getPaddingContent300(currentComposer, 0))

    val paddingInputs0: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getPaddingInputs0(currentComposer, 0))

    val paddingInputs200: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getPaddingInputs200(currentComposer, 0))

    val paddingInputs300: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getPaddingInputs300(currentComposer, 0))

    val paddingInputs400: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getPaddingInputs400(currentComposer, 0))

    val paddingNav200: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getPaddingNav200(currentComposer, 0))

    val paddingSurface0: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getPaddingSurface0(currentComposer, 0))

    val paddingSurface1000: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getPaddingSurface1000(currentComposer, 0))

    val paddingSurface300: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getPaddingSurface300(currentComposer, 0))

    val paddingSurface400: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getPaddingSurface400(currentComposer, 0))

    val radiusContent100: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getRadiusContent100(currentComposer, 0))

    val radiusContent200: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getRadiusContent200(currentComposer, 0))

    val radiusNav400: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getRadiusNav400(currentComposer, 0))

    val radiusSurface0: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getRadiusSurface0(currentComposer, 0))

    val radiusSurface400: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getRadiusSurface400(currentComposer, 0))

    val sizeContent400: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getSizeContent400(currentComposer, 0))

    val sizeInputs400: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getSizeInputs400(currentComposer, 0))

    val sizeInputs500: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getSizeInputs500(currentComposer, 0))

    val spacingContent050: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getSpacingContent050(currentComposer, 0))

    val spacingContent100: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getSpacingContent100(currentComposer, 0))

    val spacingContent200: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getSpacingContent200(currentComposer, 0))

    val spacingInputs0: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getSpacingInputs0(currentComposer, 0))

    val spacingInputs050: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getSpacingInputs050(currentComposer, 0))

    val spacingInputs100: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getSpacingInputs100(currentComposer, 0))

    val spacingInputs200: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getSpacingInputs200(currentComposer, 0))

    val spacingInputs400: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getSpacingInputs400(currentComposer, 0))

    val spacingSurface050: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getSpacingSurface050(currentComposer, 0))

    val spacingSurface100: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getSpacingSurface100(currentComposer, 0))

    val spacingSurface300: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getSpacingSurface300(currentComposer, 0))

    val spacingSurface400: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getSpacingSurface400(currentComposer, 0))

    val spacingSurfaceNeg600: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getSpacingSurfaceNeg600(currentComposer, 0))

    val strokeWidthInputs025: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getStrokeWidthInputs025(currentComposer, 0))

    val heightNavMin: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getHeightNavMin(currentComposer, 0))

    val spacingNav100: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getSpacingNav100(currentComposer, 0))

    val spacingNav200: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getSpacingNav200(currentComposer, 0))

    val spacingNav300: Dp
        @Composable @ReadOnlyComposable get() = Dp(FunctionDescriptorFactory.instance.getSpacingNav300(currentComposer, 0))
}
