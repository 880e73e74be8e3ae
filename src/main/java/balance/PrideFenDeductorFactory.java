/*
 * Makes a PrideFenDeductor from a WalletHistoryRepository. get reads the provider and calls
 * newInstance, which runs the constructor, so callers holding either a provider or an instance get
 * the same result.
 */
package balance;

import inject.Factory;
import inject.Provider;
import app.wallet3.WalletHistoryRepository;
import app.wallet.balance.PrideFenDeductor;

public final class PrideFenDeductorFactory implements Factory<PrideFenDeductor> {
    public final Provider<WalletHistoryRepository> dependencyProvider;

    public PrideFenDeductorFactory(Provider<WalletHistoryRepository> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public PrideFenDeductor get() {
        // Each get builds a new PrideFenDeductor; a caller that needs one shared instance has to
        // cache it.
        return newInstance(dependencyProvider.get());
    }

    public static PrideFenDeductorFactory create(Provider<WalletHistoryRepository> dependencyProvider) {
        return new PrideFenDeductorFactory(dependencyProvider);
    }

    public static PrideFenDeductor newInstance(WalletHistoryRepository repository) {
        return new PrideFenDeductor(repository);
    }
}
