/*
 * Injection factory for GetAddressDetailsJson, whose only dependency is a reverse geocoding use
 * case. Each get builds a new instance from whatever the provider returns.
 */
package app.webview.bridge;

import inject.Factory;
import inject.Provider;

import reversegeocode.GetReverseGeoCodedPlace;

public final class AddressJsonFactory implements Factory<GetAddressDetailsJson> {

    public final Provider<GetReverseGeoCodedPlace> detailsProvider;

    public AddressJsonFactory(Provider<GetReverseGeoCodedPlace> provider) {
        this.detailsProvider = provider;
    }

    public static AddressJsonFactory create(Provider<GetReverseGeoCodedPlace> provider) {
        return new AddressJsonFactory(provider);
    }

    public static GetAddressDetailsJson newInstance(GetReverseGeoCodedPlace getReverseGeoCodedPlace) {
        return new GetAddressDetailsJson(getReverseGeoCodedPlace);
    }

    @Override
    public GetAddressDetailsJson get() {
        // The provider is asked on every call, so any scoping of the geocoder is decided by the
        // provider, not here.
        return newInstance(detailsProvider.get());
    }
}
