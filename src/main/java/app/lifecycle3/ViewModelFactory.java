/*
 * Builds ObservableScoper objects on demand: get pulls one LifecycleScopeProvider over
 * InteractorEvent from the held provider and hands it to newInstance, which constructs a fresh
 * scoper around it.
 */
package app.lifecycle3;

import inject.Factory;
import inject.Provider;

import com.uber.autodispose.LifecycleScopeProvider;
import com.uber.rib.core.lifecycle.InteractorEvent;

public final class ViewModelFactory implements Factory<ObservableScoper> {
    public final Provider<LifecycleScopeProvider<InteractorEvent>> provider;

    @Override
    public ObservableScoper get() {
        // Each call asks the provider again and creates a new scoper, so two calls never return
        // the same instance.
        return newInstance(this.provider.get());
    }

    public ViewModelFactory(Provider<LifecycleScopeProvider<InteractorEvent>> provider) {
        this.provider = provider;
    }

    public static ViewModelFactory create(Provider<LifecycleScopeProvider<InteractorEvent>> provider) {
        return new ViewModelFactory(provider);
    }

    public static ObservableScoper newInstance(LifecycleScopeProvider<InteractorEvent> providerHolder) {
        return new ObservableScoper(providerHolder);
    }
}
