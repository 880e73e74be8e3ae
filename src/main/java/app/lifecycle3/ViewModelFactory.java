package app.lifecycle3;

import inject.Factory;
import inject.Provider;

import providers.ProviderHolder;

import scopes.ScopeProvider;

public final class ViewModelFactory implements Factory<ObservableScoper> {
    public final Provider<ProviderHolder<ScopeProvider>> provider;

    /**
     * Resolves the holder through the provider on each call, and every call builds a new
     * ObservableScoper.
     */
    @Override
    public ObservableScoper get() {
        return newInstance(this.provider.get());
    }

    public ViewModelFactory(Provider<ProviderHolder<ScopeProvider>> provider) {
        this.provider = provider;
    }

    public static ViewModelFactory create(Provider<ProviderHolder<ScopeProvider>> provider) {
        return new ViewModelFactory(provider);
    }

    /**
     * Static so code that already has a holder can build one without a factory instance.
     */
    public static ObservableScoper newInstance(ProviderHolder<ScopeProvider> providerHolder) {
        return new ObservableScoper(providerHolder);
    }
}
