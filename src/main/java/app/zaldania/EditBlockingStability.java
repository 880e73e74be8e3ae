/*
 * Empty class carrying only a Compose stability annotation; it holds no state.
 */
package app.zaldania;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class EditBlockingStability {
}
