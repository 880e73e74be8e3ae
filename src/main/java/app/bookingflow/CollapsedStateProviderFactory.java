/*
 * Injection factory for CollapsedStateProvider. create always returns the one shared factory,
 * while get and newInstance build a new provider on every call.
 */
package app.bookingflow;

import inject.Factory;

public final class CollapsedStateProviderFactory implements Factory<CollapsedStateProvider> {
  @Override
  public CollapsedStateProvider get() {
    return newInstance();
  }

  public static CollapsedStateProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollapsedStateProvider newInstance() {
    return new CollapsedStateProvider();
  }

  public static final class InstanceHolder {
    public static final CollapsedStateProviderFactory INSTANCE = new CollapsedStateProviderFactory();
  }
}
