/*
 * Supplies a Kotlin CoroutineContext derived from the LoggedInInteractor: get resolves the
 * interactor, and the static coroutineContext asks LoggedInModule for the context, returning it
 * after checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextFactory implements Factory<CoroutineContext> {
  public final Provider<LoggedInInteractor> interactorProvider;

  public CoroutineContextFactory(Provider<LoggedInInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CoroutineContext get() {
    // The interactor is fetched on every call, so the provider's own scoping decides whether
    // separate calls share one interactor.
    return coroutineContext(interactorProvider.get());
  }

  public static CoroutineContext coroutineContext(LoggedInInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.coroutineContext(interactor));
  }

  public static CoroutineContextFactory create(Provider<LoggedInInteractor> interactorProvider) {
    return new CoroutineContextFactory(interactorProvider);
  }
}
