/*
 * Builds InAppPresenterImpl objects around a MutableValues source. get asks the provider for a
 * source on every call and passes it to newInstance, which constructs a new presenter; create only
 * wraps the provider in a new factory.
 */
package app.values;

import inject.Factory;
import inject.Provider;

public final class ValuesStoreFactory implements Factory<InAppPresenterImpl> {
    public final Provider<MutableValues> sourceProvider;

    public ValuesStoreFactory(Provider<MutableValues> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public InAppPresenterImpl get() {
        return newInstance(this.sourceProvider.get());
    }

    public static ValuesStoreFactory create(Provider<MutableValues> provider) {
        return new ValuesStoreFactory(provider);
    }

    public static InAppPresenterImpl newInstance(MutableValues mutableValues) {
        return new InAppPresenterImpl(mutableValues);
    }
}
