/*
 * Contract for an analytics setup component: it supplies a narrowed client configuration and
 * accepts a boolean through markInitialised.
 */
package app.analytics12;

import analytics7.ClientConfigProvider;
import app.analytics.moengage.MoEngageClientConfigs;

import org.jetbrains.annotations.NotNull;

public interface AnalyticsInitializer extends ClientConfigProvider {

    @NotNull
    public MoEngageClientConfigs provideClientConfig();

    public void markInitialised(boolean ack);
}
