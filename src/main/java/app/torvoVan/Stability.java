/*
 * Empty class carrying only a Compose StabilityInferred annotation with parameters 1.
 */
package app.torvoVan;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class Stability {
}
