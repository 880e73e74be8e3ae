package com.zenrevan.android.customerapp.loggedin;

import app.gold.container.PorterGoldListener;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Supplies the PorterGoldListener from the module. No instance is cached, so each get() asks the
 * interactor provider again.
 */
public final class SubscriptionListenerFactory implements Factory<PorterGoldListener> {
  public final Provider<LoggedInInteractor> interactorProvider;

  public SubscriptionListenerFactory(Provider<LoggedInInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PorterGoldListener get() {
    return subscriptionListener(interactorProvider.get());
  }

  public static SubscriptionListenerFactory create(Provider<LoggedInInteractor> interactorProvider) {
    return new SubscriptionListenerFactory(interactorProvider);
  }

  public static PorterGoldListener subscriptionListener(LoggedInInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.subscriptionListener(interactor));
  }
}
