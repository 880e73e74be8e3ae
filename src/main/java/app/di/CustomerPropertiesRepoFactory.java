/*
 * Supplies a PropertyListenerBase by passing an UpdatablePropertyListener from its provider into
 * AppModule.provideCustomerPropertiesRepo. Code typed against the base type gets whatever the
 * module builds from the updatable listener. get() and the static helper share this path, and the
 * helper takes the listener directly.
 */
package app.di;

import app.analytics.props.PropertyListenerBase;
import app.analytics.props.UpdatablePropertyListener;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CustomerPropertiesRepoFactory implements Factory<PropertyListenerBase> {
    public final AppModule module;
    public final Provider<UpdatablePropertyListener> repoProvider;

    public CustomerPropertiesRepoFactory(AppModule module, Provider<UpdatablePropertyListener> repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    @Override
    public PropertyListenerBase get() {
        // Nothing is cached: each call reads the provider and the module afresh.
        return provideCustomerPropertiesRepo(module, repoProvider.get());
    }

    public static CustomerPropertiesRepoFactory create(AppModule module, Provider<UpdatablePropertyListener> repoProvider) {
        return new CustomerPropertiesRepoFactory(module, repoProvider);
    }

    public static PropertyListenerBase provideCustomerPropertiesRepo(AppModule instance, UpdatablePropertyListener repoProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideCustomerPropertiesRepo(repoProvider));
    }
}
