/*
 * Supplies a ReviewStoreImpl built from a PaymentModeUseCases, a ReviewRequest, a
 * VehicleConfigBookingRepo and a CreditsBalanceCheck. get() reads each of the four providers once
 * and passes the values, in that order, to newInstance, which calls the ReviewStoreImpl
 * constructor; every get() therefore yields a new store. create() builds the factory the same way
 * the constructor does.
 */
package app.review.di2;

import com.zenrevan.android.customerapp.loggedin.review.PaymentModeUseCases;
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest;
import com.zenrevan.android.customerapp.loggedin.review.ReviewStoreImpl;

import app.vehicleconfig2.VehicleConfigBookingRepo;
import storage.CreditsBalanceCheck;
import inject.Factory;
import inject.Provider;

public final class ReviewInteractorFactory implements Factory<ReviewStoreImpl> {
    /**
     * get() reads the fields in this order: viewStateProvider yields the PaymentModeUseCases,
     * viewModelProvider the ReviewRequest, presenterProvider the VehicleConfigBookingRepo and
     * analyticsProvider the CreditsBalanceCheck.
     */
    public final Provider<PaymentModeUseCases> viewStateProvider;

    public final Provider<ReviewRequest> viewModelProvider;

    public final Provider<VehicleConfigBookingRepo> presenterProvider;

    public final Provider<CreditsBalanceCheck> analyticsProvider;

    public ReviewInteractorFactory(Provider<PaymentModeUseCases> viewStateProvider,
                                   Provider<ReviewRequest> viewModelProvider,
                                   Provider<VehicleConfigBookingRepo> presenterProvider,
                                   Provider<CreditsBalanceCheck> analyticsProvider) {
        this.viewStateProvider = viewStateProvider;
        this.viewModelProvider = viewModelProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ReviewStoreImpl get() {
        return newInstance(viewStateProvider.get(), viewModelProvider.get(), presenterProvider.get(), analyticsProvider.get());
    }

    public static ReviewInteractorFactory create(Provider<PaymentModeUseCases> viewStateProvider,
                                                 Provider<ReviewRequest> viewModelProvider,
                                                 Provider<VehicleConfigBookingRepo> presenterProvider,
                                                 Provider<CreditsBalanceCheck> analyticsProvider) {
        return new ReviewInteractorFactory(viewStateProvider, viewModelProvider, presenterProvider, analyticsProvider);
    }

    /**
     * Passes the four arguments unchanged and in order to the ReviewStoreImpl constructor; no
     * argument is checked for null here.
     */
    public static ReviewStoreImpl newInstance(PaymentModeUseCases viewState, ReviewRequest viewModel, VehicleConfigBookingRepo presenter, CreditsBalanceCheck analytics) {
        return new ReviewStoreImpl(viewState, viewModel, presenter, analytics);
    }
}
