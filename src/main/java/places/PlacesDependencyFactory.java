/*
 * Injection factory that wraps an AnalyticsTracker provider. On each get, it builds a new
 * PlacesLogger around the tracker the provider returns.
 */
package places;

import analytics2.AnalyticsTracker;

import inject.Factory;
import inject.Provider;

public final class PlacesDependencyFactory implements Factory<PlacesLogger> {
  public final Provider<AnalyticsTracker> clientProvider;

  public PlacesDependencyFactory(Provider<AnalyticsTracker> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public PlacesLogger get() {
    return newInstance(clientProvider.get());
  }

  public static PlacesDependencyFactory create(Provider<AnalyticsTracker> clientProvider) {
    return new PlacesDependencyFactory(clientProvider);
  }

  /**
   * The tracker is passed straight to the PlacesLogger constructor, with no other setup.
   */
  public static PlacesLogger newInstance(AnalyticsTracker analyticsManager) {
    return new PlacesLogger(analyticsManager);
  }
}
