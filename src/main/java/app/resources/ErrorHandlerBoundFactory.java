/*
 * Supplies a CoroutineExceptionHandlerFactory built around an ErrorHandler. On every call, get
 * asks the stored provider for a handler and wraps it in a new factory; the static create and
 * newInstance offer the same two steps directly.
 */
package app.resources;

import app.errorhandling.ErrorHandler;

import inject.Factory;
import inject.Provider;

public final class ErrorHandlerBoundFactory implements Factory<CoroutineExceptionHandlerFactory> {
  public final Provider<ErrorHandler> handleErrorProvider;

  public ErrorHandlerBoundFactory(Provider<ErrorHandler> handleErrorProvider) {
    this.handleErrorProvider = handleErrorProvider;
  }

  public static ErrorHandlerBoundFactory create(Provider<ErrorHandler> handleErrorProvider) {
    return new ErrorHandlerBoundFactory(handleErrorProvider);
  }

  public static CoroutineExceptionHandlerFactory newInstance(ErrorHandler handleError) {
    return new CoroutineExceptionHandlerFactory(handleError);
  }

  @Override
  public CoroutineExceptionHandlerFactory get() {
    return newInstance(handleErrorProvider.get());
  }
}
