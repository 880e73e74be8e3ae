/*
 * Builds a PaymentModeViewMapper from five providers: wallet config, feature config, payment-mode
 * analytics, country data and app strings. get pulls one value from each, and newInstance passes
 * them to the mapper constructor in that order. PaymentModeFactory in this package is one source
 * of the analytics value. Nothing is cached, so each get makes a new mapper.
 */
package paymentmode;

import app.country3.CountryRepo;
import app.featureconfig.FeatureConfigStore;
import app.payment.WalletConfigProvider;
import appstrings.repo.AppStringRepo;
import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeViewMapper;
import inject.Factory;
import inject.Provider;

@SuppressWarnings("NullableProblems")

public final class PaymentModelFactory implements Factory<PaymentModeViewMapper> {
    /**
     * Supplies the WalletConfigProvider, which is passed first to the mapper.
     */
    public final Provider<WalletConfigProvider> tracerProvider;
    
    public final Provider<FeatureConfigStore> mapperProvider;
    
    /**
     * Supplies the PaymentModeAnalytics, which newInstance receives under the parameter name clock
     * and passes third.
     */
    public final Provider<PaymentModeAnalytics> paymentHandlerProvider;
    
    public final Provider<CountryRepo> clockProvider;
    
    /**
     * Supplies the AppStringRepo, which is passed last to the mapper.
     */
    public final Provider<AppStringRepo> logProvider;
    public PaymentModelFactory(Provider<WalletConfigProvider> tracerProvider, Provider<FeatureConfigStore> mapperProvider, Provider<PaymentModeAnalytics> paymentHandlerProvider, Provider<CountryRepo> clockProvider, Provider<AppStringRepo> logProvider) {
        this.tracerProvider = tracerProvider;
        this.mapperProvider = mapperProvider;
        this.paymentHandlerProvider = paymentHandlerProvider;
        this.clockProvider = clockProvider;
        this.logProvider = logProvider;
    }
    
    @Override
    public PaymentModeViewMapper get() {
        return newInstance(tracerProvider.get(), mapperProvider.get(), paymentHandlerProvider.get(), clockProvider.get(), logProvider.get());
    }
    
    public static PaymentModelFactory create(Provider<WalletConfigProvider> tracerProvider, Provider<FeatureConfigStore> mapperProvider, Provider<PaymentModeAnalytics> paymentHandlerProvider, Provider<CountryRepo> clockProvider, Provider<AppStringRepo> logProvider) {
        return new PaymentModelFactory(tracerProvider, mapperProvider, paymentHandlerProvider, clockProvider, logProvider);
    }
    
    /**
     * Parameter names differ from the field names, so values are matched by type and position
     * alone.
     */
    public static PaymentModeViewMapper newInstance(WalletConfigProvider tracerConfigProvider, FeatureConfigStore featureConfigStore, PaymentModeAnalytics clock, CountryRepo countryRepo, AppStringRepo appStringRepo) {
        return new PaymentModeViewMapper(tracerConfigProvider, featureConfigStore, clock, countryRepo, appStringRepo);
    }
}
