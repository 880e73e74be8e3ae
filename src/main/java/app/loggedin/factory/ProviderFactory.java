/*
 * Supplies reporter objects to the injection framework: get and newInstance each build a new
 * reporter, while create always returns the one factory held by the nested holder class.
 */
package app.loggedin.factory;

import inject.Factory;

public final class ProviderFactory implements Factory<CrashlyticsReporter> {
  public ProviderFactory() { }

  @Override
  public CrashlyticsReporter get() {
    return newInstance();
  }

  public static ProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashlyticsReporter newInstance() {
    return new CrashlyticsReporter();
  }

  /**
   * The holder's instance is built when the holder class is first used, which is the first call to
   * create.
   */
  public static final class InstanceHolder {
    public static final ProviderFactory INSTANCE = new ProviderFactory();
  }
}
