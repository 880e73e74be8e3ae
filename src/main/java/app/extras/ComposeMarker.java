/*
 * Empty final class carrying only a Compose stability annotation.
 */
package app.extras;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ComposeMarker {}
