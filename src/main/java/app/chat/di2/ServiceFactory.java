/*
 * Injection factory that builds an error handler configurator; get() passes the stored provider
 * itself, not a value drawn from it, and each call returns a new configurator.
 */
package app.chat.di2;

import app.errorhandling.ErrorHandler;
import inject.Factory;
import inject.Provider;

public final class ServiceFactory implements Factory<ErrorHandlerConfigurator> {
  public final Provider<ErrorHandler> imServiceProvider;

  public ServiceFactory(Provider<ErrorHandler> imServiceProvider) {
    this.imServiceProvider = imServiceProvider;
  }

  @Override
  public ErrorHandlerConfigurator get() {
    return newInstance(imServiceProvider);
  }

  public static ServiceFactory create(Provider<ErrorHandler> imServiceProvider) {
    return new ServiceFactory(imServiceProvider);
  }

  public static ErrorHandlerConfigurator newInstance(Provider<ErrorHandler> errorHandler) {
    return new ErrorHandlerConfigurator(errorHandler);
  }
}
