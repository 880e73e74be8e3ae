/*
 * create hands back one shared factory kept in a holder class that is initialized on first use,
 * whereas get and newInstance construct a fresh AppComponents on every call.
 */
package app.resources;

import inject.Factory;

public final class SimpleFactory implements Factory<AppComponents> {
  public static SimpleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppComponents newInstance() {
    return new AppComponents();
  }

  @Override
  public AppComponents get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    public static final SimpleFactory INSTANCE = new SimpleFactory();
  }
}
