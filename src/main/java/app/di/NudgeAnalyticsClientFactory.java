/*
 * Supplies a NudgeAnalyticsClient made by AppModule.provideNudgeAnalyticsClient from a
 * NudgeClientConfigProvider. get() pulls the config provider from its Provider each time and
 * forwards it to the static helper, which returns the module's result after
 * checkNotNullFromProvides.
 */
package app.di;

import app.analytics16.NudgeAnalyticsClient;
import app.analytics16.NudgeClientConfigProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class NudgeAnalyticsClientFactory implements Factory<NudgeAnalyticsClient> {
    public final AppModule module;
    public final Provider<NudgeClientConfigProvider> clientProvider;

    public NudgeAnalyticsClientFactory(AppModule module, Provider<NudgeClientConfigProvider> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public NudgeAnalyticsClient get() {
        return provideNudgeAnalyticsClient(module, clientProvider.get());
    }

    /**
     * create stores its arguments without reading them, so no NudgeClientConfigProvider is
     * requested before get() is called.
     */
    public static NudgeAnalyticsClientFactory create(AppModule module, Provider<NudgeClientConfigProvider> clientProvider) {
        return new NudgeAnalyticsClientFactory(module, clientProvider);
    }

    public static NudgeAnalyticsClient provideNudgeAnalyticsClient(AppModule instance, NudgeClientConfigProvider clientProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideNudgeAnalyticsClient(clientProvider));
    }
}
