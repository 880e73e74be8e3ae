/*
 * Turns integer design sizes into screen-scaled values. scaledSdp multiplies the input by the
 * smaller screen dimension divided by ScalingConfig's reference ratio. getSdp returns that product
 * as a plain float of dp. getSsp takes the same product, divides out the user's font scale, and
 * packs the result as an sp TextUnit. getSsp opens a second, nested trace section around the
 * scaling step. Every helper reads composition locals, so it must run inside composition.
 */
package app.sizing;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ReadOnlyComposable;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import org.jetbrains.annotations.Nullable;

public final class SizeHelpersKt {
  public static final float scaledSdp(Integer value, Composer composer, int $changed) {
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1825582386, $changed, -1, "in.porter.potionui.sspsdp.scaledSdp (Helper.kt:35)");
    }

    // Scale relative to the smaller screen dimension against the reference ratio.
    double size = Math.min(ScreenMetrics.getScreenWidth(composer, 0), ScreenMetrics.getScreenHeight(composer, 0)) / ScalingConfig.instance.getScalingRatio$library_release();
    // Example: screen 411 by 891 dp with ratio 360 gives size 411/360 ≈ 1.1417, so value 16 yields
    // about 18.27.
    float scaled = (float) (value.doubleValue() * size);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    return scaled;
  }

  public static final float getSdp(int value, @Nullable Composer composer, int $changed) {
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1996736877, $changed, -1, "in.porter.potionui.sspsdp.<get-sdp> (Helper.kt:17)");
    }

    // Only bits 1 to 3 of $changed (mask 14) are forwarded to scaledSdp.
    float sdp = scaledSdp(value, composer, $changed & 14);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    return sdp;
  }

  public static final long getSsp(int value, @Nullable Composer composer, int $changed) {
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1362053992, $changed, -1, "in.porter.potionui.sspsdp.<get-ssp> (Helper.kt:24)");
    }

    Integer boxedValue = value;
    int scaledChanged = $changed & 14;
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1236604088, scaledChanged, -1, "in.porter.potionui.sspsdp.scaledSsp (Helper.kt:45)");
    }

    Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
    // Dividing by the font scale cancels the system text-size setting, which sp later multiplies
    // back. For example, 18.27 with font scale 1.3 gives about 14.05 sp, which renders at 18.27
    // dp.
    long ssp = TextUnitKt.getSp(scaledSdp(boxedValue, composer, scaledChanged) / density.getFontScale());
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    // This second end closes the outer getSsp section; the one above closes the inner scaling
    // section.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    return ssp;
  }
}
