/*
 * An empty, stateless class; DesignTokensMapperFactory takes one but never reads it.
 */
package app.payment.factories;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class UiModule {
}
