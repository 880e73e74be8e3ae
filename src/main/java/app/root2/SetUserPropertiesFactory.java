/*
 * Produces the CustomerPropertiesSync from the customer repository and a mutable property listener
 * through RootBuilder.RootModule.providesSetUserProperties, and rejects a null result. The field
 * userPropertiesProvider supplies the repository and loggerProvider supplies the listener. Both
 * are resolved anew on each get(), with no caching here.
 */
package app.root2;

import app.analytics.props.MutablePropertyListener;

import app.animation.state.CustomerPropertiesSync;

import app.customer.repo.CustomerRepository;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class SetUserPropertiesFactory implements Factory<CustomerPropertiesSync> {
  public final Provider<CustomerRepository> userPropertiesProvider;

  public final Provider<MutablePropertyListener> loggerProvider;

  public SetUserPropertiesFactory(Provider<CustomerRepository> userPropertiesProvider,
      Provider<MutablePropertyListener> loggerProvider) {
    this.userPropertiesProvider = userPropertiesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CustomerPropertiesSync get() {
    return providesSetUserProperties(userPropertiesProvider.get(), loggerProvider.get());
  }

  public static SetUserPropertiesFactory create(
      Provider<CustomerRepository> userPropertiesProvider,
      Provider<MutablePropertyListener> loggerProvider) {
    return new SetUserPropertiesFactory(userPropertiesProvider, loggerProvider);
  }

  /**
   * Repository first and listener second. RootInteractorFactory takes this type as its last input.
   */
  public static CustomerPropertiesSync providesSetUserProperties(
      CustomerRepository userProperties, MutablePropertyListener logger) {
    return Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.providesSetUserProperties(userProperties, logger));
  }
}
