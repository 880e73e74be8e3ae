/*
 * Supplies a PaymentModeUseCases from three dependencies: a DorreNoInteractor2, a
 * TaxDocumentRefresher and a CompositeFeatureConfigRepo. get() asks each provider once, in that
 * order, and passes the values to newInstance, which forwards them to the PaymentModeUseCases
 * constructor, so each call builds a new instance. The static create() mirrors the constructor.
 */
package app.review.di2;

import com.zenrevan.android.customerapp.loggedin.review.PaymentModeUseCases;

import inject.Factory;
import inject.Provider;
import app.featureconfig.CompositeFeatureConfigRepo;
import app.paytm5.DorreNoInteractor2;
import app.customerprofile.TaxDocumentRefresher;

public final class ReviewModelFactory implements Factory<PaymentModeUseCases> {
    /**
     * userProvider yields the DorreNoInteractor2, quotationProvider the TaxDocumentRefresher and
     * rentalProvider the CompositeFeatureConfigRepo, matching the constructor argument order.
     */
    public final Provider<DorreNoInteractor2> userProvider;

    public final Provider<TaxDocumentRefresher> quotationProvider;

    public final Provider<CompositeFeatureConfigRepo> rentalProvider;

    public ReviewModelFactory(Provider<DorreNoInteractor2> userProvider,
                              Provider<TaxDocumentRefresher> quotationProvider,
                              Provider<CompositeFeatureConfigRepo> rentalProvider) {
        this.userProvider = userProvider;
        this.quotationProvider = quotationProvider;
        this.rentalProvider = rentalProvider;
    }

    @Override
    public PaymentModeUseCases get() {
        return newInstance(userProvider.get(), quotationProvider.get(), rentalProvider.get());
    }

    public static ReviewModelFactory create(Provider<DorreNoInteractor2> userProvider,
                                            Provider<TaxDocumentRefresher> quotationProvider,
                                            Provider<CompositeFeatureConfigRepo> rentalProvider) {
        return new ReviewModelFactory(userProvider, quotationProvider, rentalProvider);
    }

    /**
     * Static path for callers holding the three values already; they reach the constructor
     * unchanged.
     */
    public static PaymentModeUseCases newInstance(DorreNoInteractor2 user,
                                                  TaxDocumentRefresher quotation,
                                                  CompositeFeatureConfigRepo rental) {
        return new PaymentModeUseCases(user, quotation, rental);
    }
}
