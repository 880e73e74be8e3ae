/*
 * Offers only a static helper that builds a ReverseGeocodeService from an HttpClientProvider
 * through NetworkServiceModule. The class is abstract and declares no get of its own.
 */
package app.injection2;

import geocode.ReverseGeocodeService;

import app.util3.HttpClientProvider;

import inject.Factory;
import inject.Preconditions;

public abstract class ReverseGeocodeServiceFactory implements Factory<ReverseGeocodeService> {
  public static ReverseGeocodeService reverseGeocodeService(HttpClientProvider source) {
    return Preconditions.checkNotNullFromProvides(NetworkServiceModule.reverseGeocodeService(source));
  }
}
