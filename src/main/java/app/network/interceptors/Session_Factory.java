/*
 * Supplies HostRewriteInterceptor instances, each constructed with an OmsHost taken from the
 * provider when get() is called.
 */
package app.network.interceptors;

import inject.Factory;
import inject.Provider;
import hosts.OmsHost;

public final class Session_Factory implements Factory<HostRewriteInterceptor> {
  private final Provider<OmsHost> provider;

  public Session_Factory(Provider<OmsHost> provider) {
    this.provider = provider;
  }

  @Override
  public HostRewriteInterceptor get() {
    return newInstance(provider.get());
  }

  public static Session_Factory create(Provider<OmsHost> provider) {
    return new Session_Factory(provider);
  }

  /**
   * Builds directly from a given host, bypassing the provider.
   */
  public static HostRewriteInterceptor newInstance(OmsHost omsHost) {
    return new HostRewriteInterceptor(omsHost);
  }
}
