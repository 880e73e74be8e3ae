/*
 * Turns an analytics9.ClientConfigProvider into an analytics7.ClientConfigProvider through
 * AppModule.firebaseConfigProvider. get() reads the analytics9 instance from its provider and
 * routes it through the static helper.
 */
package app.di;

import analytics7.ClientConfigProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class FirebaseConfigProviderFactory implements Factory<ClientConfigProvider> {
    public final AppModule module;
    /**
     * The two ClientConfigProvider types share a simple name but sit in different packages. This
     * field holds the analytics9 one, written in full because the import binds the name to
     * analytics7.
     */
    public final Provider<analytics9.ClientConfigProvider> configProvider;

    public FirebaseConfigProviderFactory(AppModule module, Provider<analytics9.ClientConfigProvider> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public ClientConfigProvider get() {
        return firebaseConfigProvider(module, configProvider.get());
    }

    public static FirebaseConfigProviderFactory create(AppModule module, Provider<analytics9.ClientConfigProvider> configProvider) {
        return new FirebaseConfigProviderFactory(module, configProvider);
    }

    public static ClientConfigProvider firebaseConfigProvider(AppModule instance, analytics9.ClientConfigProvider configProvider) {
        return Preconditions.checkNotNullFromProvides(instance.firebaseConfigProvider(configProvider));
    }
}
