/*
 * Builds a VehicleCarouselMapper from three injected providers. create and the constructor only
 * store the providers, so nothing is resolved until get runs. get then pulls one AppConfigStore,
 * one RouteRestrictionsResolver and one ReviewOrderMapper and passes them, in that order, to
 * newInstance, which calls the mapper's constructor.
 */
package ai;

import app.config.repo.AppConfigStore;
import app.restrictions3.RouteRestrictionsResolver;
import app.review.order.ReviewOrderMapper;

import inject.Factory;
import inject.Provider;

public final class CarouselDependenciesFactory implements Factory<VehicleCarouselMapper> {
    public final Provider<AppConfigStore> firstProvider;
    public final Provider<RouteRestrictionsResolver> secondProvider;
    public final Provider<ReviewOrderMapper> thirdProvider;

    public CarouselDependenciesFactory(Provider<AppConfigStore> provider, Provider<RouteRestrictionsResolver> provider2, Provider<ReviewOrderMapper> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    public static CarouselDependenciesFactory create(Provider<AppConfigStore> provider, Provider<RouteRestrictionsResolver> provider2, Provider<ReviewOrderMapper> provider3) {
        return new CarouselDependenciesFactory(provider, provider2, provider3);
    }

    public static VehicleCarouselMapper newInstance(AppConfigStore appConfigStore, RouteRestrictionsResolver routeRestrictionsResolver, ReviewOrderMapper reviewOrderMapper) {
        return new VehicleCarouselMapper(appConfigStore, routeRestrictionsResolver, reviewOrderMapper);
    }

    @Override
    public VehicleCarouselMapper get() {
        // Each call asks every provider again and builds a new mapper. Whether the three
        // dependencies are shared or fresh therefore depends on the providers that were passed in.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
