/*
 * Reads the current screen height and width, in dp, from the LocalConfiguration composition local
 * and returns each as a float. Both getters wrap the read in Compose tracing. traceEventStart runs
 * only while a trace is active, and a matching traceEventEnd runs before the getter returns. The
 * composer is dereferenced, so both getters must run inside composition.
 */
package app.sizing;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ReadOnlyComposable;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import org.jetbrains.annotations.Nullable;

public final class ScreenMetrics {
  @Composable
  @ReadOnlyComposable
  public static final float getScreenHeight(@Nullable Composer composer, int $changed) {
    // The start and end checks must pair up, or the trace section stays open.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(341953751, $changed, -1, "in.porter.potionui.sspsdp.getScreenHeight (Helper.android.kt:17)");
    }

    // The integer screenHeightDp is widened to float, so 640 becomes 640.0f. Because this is a
    // composition-local read, callers recompose when the configuration changes.
    float height = (float) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenHeightDp;
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    return height;
  }

  @Composable
  @ReadOnlyComposable
  public static final float getScreenWidth(@Nullable Composer composer, int $changed) {
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(246268686, $changed, -1, "in.porter.potionui.sspsdp.getScreenWidth (Helper.android.kt:12)");
    }

    // Same conversion as the height: the integer screenWidthDp becomes a float.
    float width = (float) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp;
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    return width;
  }
}
