/*
 * Assembles the LoggedInRouter from the view binding, the LoggedInComponent, the
 * LoggedInInteractor and a StackFactory through LoggedInBuilder.LoggedInModule.router. Four
 * providers are captured at construction; get() resolves all of them and passes them to the static
 * router method, which callers with ready instances can also use directly.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.ui.binding2.LoggedInViewBinding;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.provider.StackFactory;

public final class LoggedInRouterFactory implements Factory<LoggedInRouter> {
  public final Provider<LoggedInViewBinding> viewProvider;

  /**
   * Supplies the LoggedInComponent itself, which the module receives as its listener argument.
   */
  public final Provider<LoggedInBuilder.LoggedInComponent> listenerProvider;

  public final Provider<LoggedInInteractor> interactorProvider;

  /**
   * Supplies the StackFactory handed to the module as parent.
   */
  public final Provider<StackFactory> parentProvider;

  public LoggedInRouterFactory(Provider<LoggedInViewBinding> viewProvider, Provider<LoggedInBuilder.LoggedInComponent> listenerProvider, Provider<LoggedInInteractor> interactorProvider, Provider<StackFactory> parentProvider) {
    this.viewProvider = viewProvider;
    this.listenerProvider = listenerProvider;
    this.interactorProvider = interactorProvider;
    this.parentProvider = parentProvider;
  }

  public static LoggedInRouterFactory create(Provider<LoggedInViewBinding> viewProvider,
      Provider<LoggedInBuilder.LoggedInComponent> listenerProvider,
      Provider<LoggedInInteractor> interactorProvider,
      Provider<StackFactory> parentProvider) {
    return new LoggedInRouterFactory(viewProvider, listenerProvider, interactorProvider, parentProvider);
  }

  public static LoggedInRouter router(LoggedInViewBinding view,
      LoggedInBuilder.LoggedInComponent listener, LoggedInInteractor interactor,
      StackFactory parent) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.router(view, listener, interactor, parent));
  }

  @Override
  public LoggedInRouter get() {
    // Each get() calls the module again rather than reusing an earlier router.
    return router(viewProvider.get(), listenerProvider.get(), interactorProvider.get(), parentProvider.get());
  }
}
