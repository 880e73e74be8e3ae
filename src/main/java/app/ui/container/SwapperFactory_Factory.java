package app.ui.container;

import inject.Factory;

/**
 * create() returns the single shared factory, while get() builds a new SwapperFactory on every call.
 */
public final class SwapperFactory_Factory implements Factory<SwapperFactory> {
  @Override
  public SwapperFactory get() {
    return newInstance();
  }

  public static SwapperFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwapperFactory newInstance() {
    return new SwapperFactory();
  }

  public static final class InstanceHolder {
    public static final SwapperFactory_Factory INSTANCE = new SwapperFactory_Factory();
  }
}
