/*
 * Supplies a new PaytmWalletMapper on each get(); the factory has no dependencies, so create()
 * hands back one shared factory.
 */
package app.wallet5;

import inject.Factory;

public final class ServiceFactory implements Factory<PaytmWalletMapper> {
  public ServiceFactory() {

  }

  @Override
  public PaytmWalletMapper get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaytmWalletMapper newInstance() {
    return new PaytmWalletMapper();
  }

  /**
   * The holder is initialized on its first use, which creates INSTANCE lazily.
   */
  public static final class InstanceHolder {
    public static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
