/*
 * A dependency-injection factory that builds a SendbirdInitializer from a CountryRepo supplied by
 * a provider.
 */
package app.order.di;

import app.country3.CountryRepo;
import inject.Factory;
import inject.Provider;

public final class CancelOrderFactory implements Factory<SendbirdInitializer> {
    public final Provider<CountryRepo> provider;

    @Override
    public SendbirdInitializer get() {
        // Asks the provider for a CountryRepo on every call, so each get() constructs a new
        // initializer.
        return newInstance(this.provider.get());
    }

    public CancelOrderFactory(Provider<CountryRepo> provider) {
        this.provider = provider;
    }

    public static CancelOrderFactory create(Provider<CountryRepo> provider) {
        return new CancelOrderFactory(provider);
    }

    /**
     * Builds the initializer from a CountryRepo that is already in hand, without going through a
     * provider.
     */
    public static SendbirdInitializer newInstance(CountryRepo countryRepo) {
        return new SendbirdInitializer(countryRepo);
    }
}
