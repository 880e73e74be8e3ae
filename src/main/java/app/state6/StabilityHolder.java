/*
 * Empty class carrying only a Compose StabilityInferred annotation with parameters set to 1.
 */
package app.state6;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class StabilityHolder {
}
