/*
 * Supplies the callbacks object that LoggedInBuilder.LoggedInModule.subscriptionListener builds
 * from the logged-in interactor. get() passes the resolved interactor to the static
 * subscriptionListener, which returns the module result through
 * Preconditions.checkNotNullFromProvides. create() only wraps the provider.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.billdetails.PorterGoldCallbacks;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Supplies the PorterGoldCallbacks from the module. No instance is cached, so each get() asks the
 * interactor provider again.
 */
public final class SubscriptionListenerFactory implements Factory<PorterGoldCallbacks> {
  public final Provider<LoggedInInteractor> interactorProvider;

  public SubscriptionListenerFactory(Provider<LoggedInInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PorterGoldCallbacks get() {
    return subscriptionListener(interactorProvider.get());
  }

  public static SubscriptionListenerFactory create(Provider<LoggedInInteractor> interactorProvider) {
    return new SubscriptionListenerFactory(interactorProvider);
  }

  /**
   * Accepts a ready interactor, so code that already holds one can build the callbacks without a
   * Provider.
   */
  public static PorterGoldCallbacks subscriptionListener(LoggedInInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.subscriptionListener(interactor));
  }
}
