/*
 * Injection factory with one shared instance, returned by create. get and newInstance each build a
 * new LocationStreamHolder, so holders are shared only if a caller keeps one.
 */
package app.bookingflow;

import inject.Factory;

public final class LocationStreamHolderFactory implements Factory<LocationStreamHolder> {
  @Override
  public LocationStreamHolder get() {
    return newInstance();
  }

  public static LocationStreamHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationStreamHolder newInstance() {
    return new LocationStreamHolder();
  }

  public static final class InstanceHolder {
    public static final LocationStreamHolderFactory INSTANCE = new LocationStreamHolderFactory();
  }
}
