/*
 * Creates a RouteRestrictionsResolver on each get call by fetching a RestrictionsChecker from the
 * held provider and passing it to newInstance.
 */
package app.restrictions3;

import inject.Factory;
import inject.Provider;

public final class ControllerFactory implements Factory<RouteRestrictionsResolver> {
  public final Provider<RestrictionsChecker> provider;

  public ControllerFactory(Provider<RestrictionsChecker> provider) {
    this.provider = provider;
  }

  @Override
  public RouteRestrictionsResolver get() {
    return newInstance(provider.get());
  }

  public static ControllerFactory create(Provider<RestrictionsChecker> provider) {
    return new ControllerFactory(provider);
  }

  /**
   * Lets a caller that already holds a checker build the resolver without a provider; it only
   * calls the constructor.
   */
  public static RouteRestrictionsResolver newInstance(RestrictionsChecker restrictionsChecker) {
    return new RouteRestrictionsResolver(restrictionsChecker);
  }
}
