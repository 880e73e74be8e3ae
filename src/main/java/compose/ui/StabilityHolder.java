/*
 * Empty final class carrying only the Compose stability annotation, with parameters = 1.
 */
package compose.ui;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class StabilityHolder {}
