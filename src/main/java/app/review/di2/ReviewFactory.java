/*
 * Supplies a BookingServiceImpl built from six dependencies, each obtained from its own Provider.
 * get() resolves every provider once per call and hands the results to newInstance, which passes
 * them to the BookingServiceImpl constructor in the same order, so each get() yields a new
 * service. create() is a static equivalent of the constructor.
 */
package app.review.di2;

import com.zenrevan.android.customerapp.model.CustomerAuth;

import apicall.ApplicationMembers;
import app.api.orders.OrderApi;
import inject.Factory;
import inject.Provider;
import location.LocationSource;
import createtrip.CreateTripService;
import vehicleconfig2.VehicleConfigProvider;

public final class ReviewFactory implements Factory<com.zenrevan.android.customerapp.loggedin.review.BookingServiceImpl> {
    public final Provider<CustomerAuth> authProvider;

    public final Provider<app.api.orders.OrderApi> serviceProvider;

    /**
     * Supplies the ApplicationMembers, the third constructor argument.
     */
    public final Provider<apicall.ApplicationMembers> pricingProvider;

    public final Provider<location.LocationSource> locationProvider;

    /**
     * Supplies the VehicleConfigProvider, the fifth argument.
     */
    public final Provider<vehicleconfig2.VehicleConfigProvider> paymentProvider;

    /**
     * Supplies the CreateTripService, the last argument.
     */
    public final Provider<createtrip.CreateTripService> analyticsProvider;

    public ReviewFactory(Provider<CustomerAuth> authProvider,
                         Provider<app.api.orders.OrderApi> serviceProvider,
                         Provider<apicall.ApplicationMembers> pricingProvider,
                         Provider<location.LocationSource> locationProvider,
                         Provider<vehicleconfig2.VehicleConfigProvider> paymentProvider,
                         Provider<createtrip.CreateTripService> analyticsProvider) {
        this.authProvider = authProvider;
        this.serviceProvider = serviceProvider;
        this.pricingProvider = pricingProvider;
        this.locationProvider = locationProvider;
        this.paymentProvider = paymentProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public com.zenrevan.android.customerapp.loggedin.review.BookingServiceImpl get() {
        // Providers are called in declaration order, so any side effect of one provider's get()
        // happens before the next; the argument order must match newInstance's parameter list.
        return newInstance(authProvider.get(), serviceProvider.get(), pricingProvider.get(), locationProvider.get(), paymentProvider.get(), analyticsProvider.get());
    }

    public static ReviewFactory create(Provider<CustomerAuth> authProvider,
                                       Provider<OrderApi> serviceProvider,
                                       Provider<ApplicationMembers> pricingProvider,
                                       Provider<LocationSource> locationProvider,
                                       Provider<VehicleConfigProvider> paymentProvider,
                                       Provider<CreateTripService> analyticsProvider) {
        return new ReviewFactory(authProvider, serviceProvider, pricingProvider, locationProvider, paymentProvider, analyticsProvider);
    }

    /**
     * Static path for callers that already hold the six dependencies; it does no checks and passes
     * each value straight to the constructor.
     */
    public static com.zenrevan.android.customerapp.loggedin.review.BookingServiceImpl newInstance(CustomerAuth auth, OrderApi api, ApplicationMembers applicationMembers, LocationSource locationSource, VehicleConfigProvider vehicleConfigProvider, CreateTripService createTripService) {
        return new com.zenrevan.android.customerapp.loggedin.review.BookingServiceImpl(auth, api, applicationMembers, locationSource, vehicleConfigProvider, createTripService);
    }
}
