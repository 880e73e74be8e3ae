/*
 * Injection factory that builds an AppConfigWalletProvider from an AppConfigRepository supplied
 * through a Provider.
 */
package app.payment;

import inject.Factory;
import inject.Provider;

import app.config.repo.AppConfigRepository;

public final class PaymentHandlerFactory implements Factory<AppConfigWalletProvider> {
    public final Provider<AppConfigRepository> appConfigRepo;

    public PaymentHandlerFactory(Provider<AppConfigRepository> provider) {
        appConfigRepo = provider;
    }

    @Override
    public AppConfigWalletProvider get() {
        // The repository is fetched from the provider on every get(), and each call returns a new
        // wallet provider.
        return newInstance(appConfigRepo.get());
    }

    public static PaymentHandlerFactory create(Provider<AppConfigRepository> provider) {
        return new PaymentHandlerFactory(provider);
    }

    /**
     * Static path for callers that already hold a repository, so the provider is not involved.
     */
    public static AppConfigWalletProvider newInstance(AppConfigRepository appConfigRepository) {
        return new AppConfigWalletProvider(appConfigRepository);
    }
}
