/*
 * Injection factory that builds GetCurrentLocationDetailsJson from a place location provider and a
 * reverse geocoding use case. Each get call pulls dependencies from both providers and constructs
 * a new instance, so this factory caches nothing. The static create and newInstance methods serve
 * wiring code that holds providers or ready values.
 */
package app.webview.bridge;

import inject.Factory;
import inject.Provider;

import app.location.geocode.PlaceLocationProvider;
import reversegeocode.GetReverseGeoCodedPlace;

public final class AddressDetailsFactory implements Factory<GetCurrentLocationDetailsJson> {

    public final Provider<PlaceLocationProvider> firstProvider;

    public final Provider<GetReverseGeoCodedPlace> secondProvider;

    public AddressDetailsFactory(Provider<PlaceLocationProvider> provider, Provider<GetReverseGeoCodedPlace> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public static AddressDetailsFactory create(Provider<PlaceLocationProvider> provider, Provider<GetReverseGeoCodedPlace> provider2) {
        return new AddressDetailsFactory(provider, provider2);
    }

    public static GetCurrentLocationDetailsJson newInstance(PlaceLocationProvider placeLocationProvider, GetReverseGeoCodedPlace getReverseGeoCodedPlace) {
        return new GetCurrentLocationDetailsJson(placeLocationProvider, getReverseGeoCodedPlace);
    }

    @Override
    public GetCurrentLocationDetailsJson get() {
        // Order matters here: the first provider feeds the place location parameter and the second
        // feeds the reverse geocoder, matching the constructor.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
