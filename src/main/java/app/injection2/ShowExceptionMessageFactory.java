/*
 * Builds an ErrorMessageShower through UtilityModule.providesShowExceptionMessage from a
 * UiController and an AppComponent taken from two providers. get resolves both on each call and
 * keeps no result, so instance reuse depends on the providers and the module. create wires the
 * providers in, and providesShowExceptionMessage serves callers that already hold both values.
 */
package app.injection2;

import app.di.AppComponent;

import app.errorhandling.ErrorMessageShower;

import app.ui.controls.UiController;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ShowExceptionMessageFactory implements Factory<ErrorMessageShower> {
  public final Provider<UiController> exceptionSourceProvider;

  public final Provider<AppComponent> exceptionHandlerProvider;

  public ShowExceptionMessageFactory(Provider<UiController> exceptionSourceProvider,
      Provider<AppComponent> exceptionHandlerProvider) {
    this.exceptionSourceProvider = exceptionSourceProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public ErrorMessageShower get() {
    // Provider order matches the module parameters: the UI controller first, then the app
    // component.
    return providesShowExceptionMessage(exceptionSourceProvider.get(), exceptionHandlerProvider.get());
  }

  public static ShowExceptionMessageFactory create(
      Provider<UiController> exceptionSourceProvider,
      Provider<AppComponent> exceptionHandlerProvider) {
    return new ShowExceptionMessageFactory(exceptionSourceProvider, exceptionHandlerProvider);
  }

  public static ErrorMessageShower providesShowExceptionMessage(UiController exceptionSource,
      AppComponent exceptionHandler) {
    return Preconditions.checkNotNullFromProvides(UtilityModule.providesShowExceptionMessage(exceptionSource, exceptionHandler));
  }
}
