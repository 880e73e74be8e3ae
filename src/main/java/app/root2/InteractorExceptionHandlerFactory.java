package app.root2;

import app.di.factories4.UnsafeExceptionHandler;

import app.errorhandling.ErrorMessageShower;

import app.flux.InteractorCoroutineExceptionHandler;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Creates the interactor coroutine exception handler from the unsafe exception handler, an error message shower and
 * the root parent component. A new handler is made per get().
 */
public final class InteractorExceptionHandlerFactory implements Factory<InteractorCoroutineExceptionHandler> {
  public final Provider<UnsafeExceptionHandler> dispatcherProvider;

  public final Provider<ErrorMessageShower> loggerProvider;

  public final Provider<RootBuilder.RootParentComponent> parentProvider;

  public InteractorExceptionHandlerFactory(
      Provider<UnsafeExceptionHandler> dispatcherProvider,
      Provider<ErrorMessageShower> loggerProvider,
      Provider<RootBuilder.RootParentComponent> parentProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.parentProvider = parentProvider;
  }

  @Override
  public InteractorCoroutineExceptionHandler get() {
    // The field names do not follow the types. The order unsafe handler, error shower, parent must
    // match the module method.
    return interactorCoroutineExceptionHandler(dispatcherProvider.get(), loggerProvider.get(), parentProvider.get());
  }

  public static InteractorExceptionHandlerFactory create(
      Provider<UnsafeExceptionHandler> dispatcherProvider,
      Provider<ErrorMessageShower> loggerProvider,
      Provider<RootBuilder.RootParentComponent> parentProvider) {
    return new InteractorExceptionHandlerFactory(dispatcherProvider, loggerProvider, parentProvider);
  }

  public static InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(
      UnsafeExceptionHandler dispatcher, ErrorMessageShower logger, RootBuilder.RootParentComponent parent) {
    // A null returned by the module throws here.
    return Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.interactorCoroutineExceptionHandler(dispatcher, logger, parent));
  }
}
