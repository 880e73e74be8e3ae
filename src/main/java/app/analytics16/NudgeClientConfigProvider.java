/*
 * Narrows ClientConfigProvider so provideClientConfig returns a non-null NudgeConfig.
 */
package app.analytics16;

import analytics7.ClientConfigProvider;

import nudge3.NudgeConfig;

import org.jetbrains.annotations.NotNull;

public interface NudgeClientConfigProvider extends ClientConfigProvider {
    @NotNull
    NudgeConfig provideClientConfig();
}
