package app.di.factories2;

import inject.Factory;
import inject.Preconditions;

import app.flux.InteractorCoroutineExceptionHandler;

/**
 * Built only through the constructor. get() asks RibComponentModule for a handler on every call and stores
 * none.
 */
public final class InteractorExceptionHandlerFactory implements Factory<InteractorCoroutineExceptionHandler> {
  private final RibComponentModule module;

  public InteractorExceptionHandlerFactory(RibComponentModule module) {
    this.module = module;
  }

  @Override
  public InteractorCoroutineExceptionHandler get() {
    return providesInteractorCoroutineExceptionHandler(module);
  }

  public static InteractorCoroutineExceptionHandler providesInteractorCoroutineExceptionHandler(
      RibComponentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesInteractorCoroutineExceptionHandler());
  }
}
