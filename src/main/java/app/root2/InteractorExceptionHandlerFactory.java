package app.root2;

import app.di.factories4.InteractorDispatchers;

import app.errorhandling.ErrorMessageShower;

import app.flux.InteractorCoroutineExceptionHandler;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Creates the interactor coroutine exception handler from dispatchers, an error message shower and
 * the root parent component. A new handler is made per get().
 */
public final class InteractorExceptionHandlerFactory implements Factory<InteractorCoroutineExceptionHandler> {
  public final Provider<InteractorDispatchers> dispatcherProvider;

  public final Provider<ErrorMessageShower> loggerProvider;

  public final Provider<RootBuilder.RootParentComponent> parentProvider;

  public InteractorExceptionHandlerFactory(
      Provider<InteractorDispatchers> dispatcherProvider,
      Provider<ErrorMessageShower> loggerProvider,
      Provider<RootBuilder.RootParentComponent> parentProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.parentProvider = parentProvider;
  }

  @Override
  public InteractorCoroutineExceptionHandler get() {
    // The field names do not follow the types. The order dispatchers, error shower, parent must
    // match the module method.
    return interactorCoroutineExceptionHandler(dispatcherProvider.get(), loggerProvider.get(), parentProvider.get());
  }

  public static InteractorExceptionHandlerFactory create(
      Provider<InteractorDispatchers> dispatcherProvider,
      Provider<ErrorMessageShower> loggerProvider,
      Provider<RootBuilder.RootParentComponent> parentProvider) {
    return new InteractorExceptionHandlerFactory(dispatcherProvider, loggerProvider, parentProvider);
  }

  public static InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(
      InteractorDispatchers dispatcher, ErrorMessageShower logger, RootBuilder.RootParentComponent parent) {
    // A null returned by the module throws here.
    return Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.interactorCoroutineExceptionHandler(dispatcher, logger, parent));
  }
}
