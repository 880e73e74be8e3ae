package app.di.factories2;

import Vk.d_2;
import Vk.f_2;

import app.flux.InteractorCoroutineExceptionHandler;

/**
 * Built only through the constructor. get() asks CoreModule for a handler on every call and stores
 * none.
 */
public final class InteractorExceptionHandlerFactory implements d_2<InteractorCoroutineExceptionHandler> {
  private final CoreModule module;

  public InteractorExceptionHandlerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public InteractorCoroutineExceptionHandler get() {
    return providesInteractorCoroutineExceptionHandler(module);
  }

  public static InteractorCoroutineExceptionHandler providesInteractorCoroutineExceptionHandler(
      CoreModule instance) {
    return f_2.checkNotNullFromProvides(instance.providesInteractorCoroutineExceptionHandler());
  }
}
