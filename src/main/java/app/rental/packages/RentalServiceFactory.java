/*
 * Injection factory that builds a new RentalVmMapper on every get from a RouteRestrictionsResolver
 * and a ReviewOrderMapper. get asks both providers at call time and passes the results to
 * newInstance in that order. create is the static way to wrap two providers.
 */
package app.rental.packages;

import app.restrictions3.RouteRestrictionsResolver;
import app.review.order.ReviewOrderMapper;

import inject.Factory;
import inject.Provider;

public final class RentalServiceFactory implements Factory<RentalVmMapper> {

    public final Provider<RouteRestrictionsResolver> primaryProvider;

    public final Provider<ReviewOrderMapper> secondaryProvider;

    public RentalServiceFactory(Provider<RouteRestrictionsResolver> primaryProvider, Provider<ReviewOrderMapper> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public RentalVmMapper get() {
        return newInstance(this.primaryProvider.get(), this.secondaryProvider.get());
    }

    public static RentalServiceFactory create(Provider<RouteRestrictionsResolver> provider, Provider<ReviewOrderMapper> provider2) {
        return new RentalServiceFactory(provider, provider2);
    }

    /**
     * The resolver comes first and the mapper second, and they are handed to the RentalVmMapper
     * constructor in that order.
     */
    public static RentalVmMapper newInstance(RouteRestrictionsResolver routeRestrictionsResolver, ReviewOrderMapper reviewOrderMapper) {
        return new RentalVmMapper(routeRestrictionsResolver, reviewOrderMapper);
    }
}
