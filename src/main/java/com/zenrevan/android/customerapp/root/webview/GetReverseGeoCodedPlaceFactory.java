/*
 * Adapts WebViewBuilder.WebViewModule.provideGetReverseGeoCodedPlace into a Factory that resolves
 * the PlacesRepository provider on every get and passes the repository in, with the result going
 * through checkNotNullFromProvides. In DaggerWebViewComponent its input is the DoubleCheck-wrapped
 * geoCodingProvider, so repeated gets reuse one repository.
 */
package com.zenrevan.android.customerapp.root.webview;

import app.places.PlacesRepository;

import reversegeocode.GetReverseGeoCodedPlace;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class GetReverseGeoCodedPlaceFactory implements Factory<GetReverseGeoCodedPlace> {
  public final Provider<PlacesRepository> geoCodingProvider;

  public GetReverseGeoCodedPlaceFactory(Provider<PlacesRepository> geoCodingProvider) {
    this.geoCodingProvider = geoCodingProvider;
  }

  @Override
  public GetReverseGeoCodedPlace get() {
    return provideGetReverseGeoCodedPlace(geoCodingProvider.get());
  }

  public static GetReverseGeoCodedPlaceFactory create(Provider<PlacesRepository> geoCodingProvider) {
    return new GetReverseGeoCodedPlaceFactory(geoCodingProvider);
  }

  public static GetReverseGeoCodedPlace provideGetReverseGeoCodedPlace(PlacesRepository geoCoding) {
    return Preconditions.checkNotNullFromProvides(WebViewBuilder.WebViewModule.provideGetReverseGeoCodedPlace(geoCoding));
  }
}
