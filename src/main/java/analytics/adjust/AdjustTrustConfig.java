/*
 * Supplies a fixed Adjust URL configuration through the AdjustConfigProvider interface. It takes
 * no input and keeps no state.
 */
package analytics.adjust;

import analytics.adjust2.AdjustConfigProvider;

import androidx.compose.runtime.internal.StabilityInferred;

import app.adjust.AdjustUrlConfig;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AdjustTrustConfig implements AdjustConfigProvider {
    @Override
    @NotNull
    public AdjustUrlConfig invoke() {
        // Each call builds a new AdjustUrlConfig from a two-entry domain list and two constant
        // flags.
        return new AdjustUrlConfig(CollectionsKt.listOf("adjust.net.in", "adjust.com"), false, true);
    }
}
