/*
 * Supplies GeoUriMatcher objects: create() always hands back one shared factory, while get() and
 * newInstance() build a fresh matcher on every call.
 */
package app.booking.geo;

import inject.Factory;

public final class GeoUriMatcherFactory implements Factory<GeoUriMatcher> {
  @Override
  public GeoUriMatcher get() {
    return newInstance();
  }

  public static GeoUriMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoUriMatcher newInstance() {
    return new GeoUriMatcher();
  }

  public static final class InstanceHolder {
    public static final GeoUriMatcherFactory INSTANCE = new GeoUriMatcherFactory();
  }
}
