/*
 * Single-method supplier whose invoke returns a MoEngageConfigs marked NotNull.
 */
package app.moengage4;

import app.moengage.MoEngageConfigs;

import org.jetbrains.annotations.NotNull;

public interface SdkConfigProvider {
    @NotNull
    MoEngageConfigs invoke();
}
