/*
 * Creates a new CreditsBalanceCheck on every get call by fetching a WalletHistoryRepository from
 * the held provider and passing it to newInstance, which only calls the constructor.
 */
package storage;

import app.wallet3.WalletHistoryRepository;

import inject.Factory;
import inject.Provider;

public final class StoreFactory implements Factory<CreditsBalanceCheck> {
    /**
     * The repository is not requested until get runs, and it is requested again on each call.
     */
    public final Provider<WalletHistoryRepository> storeProvider;

    @Override
    public CreditsBalanceCheck get() {
        return newInstance(this.storeProvider.get());
    }

    public StoreFactory(Provider<WalletHistoryRepository> provider) {
        this.storeProvider = provider;
    }

    public static StoreFactory create(Provider<WalletHistoryRepository> provider) {
        return new StoreFactory(provider);
    }

    public static CreditsBalanceCheck newInstance(WalletHistoryRepository walletHistoryRepository) {
        return new CreditsBalanceCheck(walletHistoryRepository);
    }
}
