/*
 * Factory for LocationStreamRepo. create returns one shared factory held in a nested holder class,
 * while get and newInstance build a new repo on each call.
 */
package location;

import inject.Factory;

public final class LocationSourceFactory implements Factory<LocationStreamRepo> {
  @Override
  public LocationStreamRepo get() {
    return newInstance();
  }

  public static LocationSourceFactory create() {
    return Holder.INSTANCE;
  }

  public static LocationStreamRepo newInstance() {
    return new LocationStreamRepo();
  }

  public static final class Holder {
    public static final LocationSourceFactory INSTANCE = new LocationSourceFactory();
  }
}
