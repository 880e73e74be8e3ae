/*
 * Same-named analytics7 provider whose provideClientConfig returns a RealtimeEventClientConfig.
 */
package config3;

import org.jetbrains.annotations.NotNull;

public interface ClientConfigProvider extends analytics7.ClientConfigProvider {
    @NotNull RealtimeEventClientConfig provideClientConfig();
}
