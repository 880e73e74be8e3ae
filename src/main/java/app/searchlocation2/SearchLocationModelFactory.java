/*
 * Creates a SearchLocationInteractor2 by passing its seven collaborators straight to the
 * constructor, with no null checks or caching, so every call returns a new interactor.
 */
package app.searchlocation2;

import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor2;
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationLogger;


import app.common2.ResourceAccess;
import app.location2.LocationProvider;
import geocoding.GeoCodingService;
import places.PlacesApiService;
import searchlocation2.VoiceSearchAnalytics;

public final class SearchLocationModelFactory {

  public static SearchLocationInteractor2 newInstance(ResourceAccess resourceProvider,
      PlacesApiService placesService, SearchLocationRequest request, SearchLocationLogger analytics,
      LocationProvider locationService, GeoCodingService geoCodingService,
      VoiceSearchAnalytics voiceSearchAnalytics) {
    // Argument order must match the constructor: the request comes third and the logger fourth,
    // between the places service and the location service.
    return new SearchLocationInteractor2(resourceProvider, placesService, request, analytics, locationService, geoCodingService, voiceSearchAnalytics);
  }
}
