/*
 * Builds a PlacesRepository from two collaborators. get() resolves a GooglePlacesService and then
 * a PlacesApiServiceImpl, and passes both to WebViewBuilder.WebViewModule.providePlaceService; the
 * returned repository goes through Preconditions.checkNotNullFromProvides. Nothing is cached here,
 * so each get() asks both providers again.
 */
package com.zenrevan.android.customerapp.root.webview;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.places.PlacesRepository;
import com.zenrevan.android.customerapp.instrumentation.places.GooglePlacesService;
import com.zenrevan.android.customerapp.instrumentation.places.PlacesApiServiceImpl;

public final class PlacesRepositoryFactory implements Factory<PlacesRepository> {
  public final Provider<GooglePlacesService> placeApiProvider;

  public final Provider<PlacesApiServiceImpl> placeHelperProvider;

  public PlacesRepositoryFactory(Provider<GooglePlacesService> placeApiProvider,
      Provider<PlacesApiServiceImpl> placeHelperProvider) {
    this.placeApiProvider = placeApiProvider;
    this.placeHelperProvider = placeHelperProvider;
  }

  public static PlacesRepositoryFactory create(Provider<GooglePlacesService> placeApiProvider,
      Provider<PlacesApiServiceImpl> placeHelperProvider) {
    return new PlacesRepositoryFactory(placeApiProvider, placeHelperProvider);
  }

  /**
   * The service comes first and the helper second, matching the module method. The two types
   * differ, so swapping the providers in create() fails to compile.
   */
  public static PlacesRepository providePlaceService(GooglePlacesService placeApi, PlacesApiServiceImpl placeHelper) {
    return Preconditions.checkNotNullFromProvides(WebViewBuilder.WebViewModule.providePlaceService(placeApi, placeHelper));
  }

  @Override
  public PlacesRepository get() {
    return providePlaceService(placeApiProvider.get(), placeHelperProvider.get());
  }
}
