/*
 * Produces the screen's BaseViewProvider by combining the saved-places view, an analytics tracker
 * and the search location type through SavedPlacesModule.viewProvider. The result is checked with
 * checkNotNullFromProvides. All three inputs are held as providers and each is read once per get()
 * call.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import searchlocation2.SearchLocationRequest;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedPlacesViewProvider implements Factory<BaseViewProvider> {
  public final Provider<SavedPlacesView> viewObjProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  // In DaggerSavedPlacesComponent this provider is created from the SearchLocationRequest given to
  // the builder.
  public final Provider<SearchLocationRequest> searchLocationTypeProvider;

  public SavedPlacesViewProvider(Provider<SavedPlacesView> viewObjProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<SearchLocationRequest> searchLocationTypeProvider) {
    this.viewObjProvider = viewObjProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.searchLocationTypeProvider = searchLocationTypeProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Builds a new BaseViewProvider on every call, so reuse depends on the caller wrapping this
    // factory.
    return viewProvider(viewObjProvider.get(), analyticsManagerProvider.get(), searchLocationTypeProvider.get());
  }

  public static SavedPlacesViewProvider create(Provider<SavedPlacesView> viewObjProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<SearchLocationRequest> searchLocationTypeProvider) {
    return new SavedPlacesViewProvider(viewObjProvider, analyticsManagerProvider, searchLocationTypeProvider);
  }

  public static BaseViewProvider viewProvider(SavedPlacesView viewObj,
      AnalyticsTracker analyticsManager, SearchLocationRequest searchLocationType) {
    return Preconditions.checkNotNullFromProvides(SavedPlacesBuilder.SavedPlacesModule.viewProvider(viewObj, analyticsManager, searchLocationType));
  }
}
