/*
 * get() resolves each of the five providers once, in field order, and forwards the values to
 * newInstance, which passes them unchanged to the ReviewFlowStore constructor. Because nothing is
 * cached, two get() calls produce two separate stores, each over whatever the providers return at
 * that moment. create() takes the same five providers in the same order as the constructor.
 */
package app.review.di2;

import com.zenrevan.android.customerapp.loggedin.review.ReviewStateHolder;
import com.zenrevan.android.customerapp.loggedin.review.ReviewFlowStore;
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest;
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsDataSource;
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesDataSource;

import inject.Factory;
import inject.Provider;
import app.lifecycle3.ObservableScoper;

/**
 * Builds a new ReviewFlowStore per get(). Its inputs are the state holder, the quotation source,
 * the rental package source, the review request and an ObservableScoper.
 */
public final class ReviewRepositoryFactory implements Factory<ReviewFlowStore> {
    /**
     * Supplies the ReviewStateHolder, passed first to the store.
     */
    public final Provider<ReviewStateHolder> interactorProvider;

    /**
     * The quotation and rental package sources fill the second and third constructor slots.
     */
    public final Provider<QuotationsDataSource> quotationsSourceProvider;

    public final Provider<RentalPackagesDataSource> rentalPackagesSourceProvider;

    /**
     * stateProvider supplies the ReviewRequest, which reaches the store as its fourth argument.
     */
    public final Provider<ReviewRequest> stateProvider;

    /**
     * listenerProvider supplies the ObservableScoper, the store's last argument.
     */
    public final Provider<ObservableScoper> listenerProvider;

    public ReviewRepositoryFactory(Provider<ReviewStateHolder> interactorProvider,
                                   Provider<QuotationsDataSource> quotationsSourceProvider,
                                   Provider<RentalPackagesDataSource> rentalPackagesSourceProvider,
                                   Provider<ReviewRequest> stateProvider,
                                   Provider<ObservableScoper> listenerProvider) {
        this.interactorProvider = interactorProvider;
        this.quotationsSourceProvider = quotationsSourceProvider;
        this.rentalPackagesSourceProvider = rentalPackagesSourceProvider;
        this.stateProvider = stateProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public ReviewFlowStore get() {
        // The order of provider calls fixes the order of any side effects in those providers:
        // state holder first, ObservableScoper last.
        return newInstance(interactorProvider.get(), quotationsSourceProvider.get(), rentalPackagesSourceProvider.get(), stateProvider.get(), listenerProvider.get());
    }

    public static ReviewRepositoryFactory create(Provider<ReviewStateHolder> interactorProvider,
                                                 Provider<QuotationsDataSource> quotationsSourceProvider,
                                                 Provider<RentalPackagesDataSource> rentalPackagesSourceProvider,
                                                 Provider<ReviewRequest> stateProvider,
                                                 Provider<ObservableScoper> listenerProvider) {
        // Returns a new factory on each call; the providers are held, not resolved, until get().
        return new ReviewRepositoryFactory(interactorProvider, quotationsSourceProvider, rentalPackagesSourceProvider, stateProvider, listenerProvider);
    }

    /**
     * Static path for callers that already hold the dependencies. The interactor argument is the
     * ReviewStateHolder and the state argument is the ReviewRequest.
     */
    public static ReviewFlowStore newInstance(ReviewStateHolder interactor,
                                              QuotationsDataSource quotationsSource,
                                              RentalPackagesDataSource rentalPackagesSource,
                                              ReviewRequest state, ObservableScoper listener) {
        return new ReviewFlowStore(interactor, quotationsSource, rentalPackagesSource, state, listener);
    }
}
