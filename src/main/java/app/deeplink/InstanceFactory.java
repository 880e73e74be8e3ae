/*
 * Supplies CustomerAppLinkMatcher objects through the Factory interface; the factory itself is one
 * shared object, while every get call builds a fresh matcher.
 */
package app.deeplink;

import inject.Factory;

public final class InstanceFactory implements Factory<CustomerAppLinkMatcher> {
  @Override
  public CustomerAppLinkMatcher get() {
    return newInstance();
  }

  public static InstanceFactory create() {
    return InstanceFactory.SingletonHolder.INSTANCE;
  }

  public static CustomerAppLinkMatcher newInstance() {
    return new CustomerAppLinkMatcher();
  }

  /**
   * The holder class defers creating the shared factory until create first reads it.
   */
  public static final class SingletonHolder {
    public static final InstanceFactory INSTANCE = new InstanceFactory();
  }
}
