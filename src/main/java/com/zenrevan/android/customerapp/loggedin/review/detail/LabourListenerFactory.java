/*
 * Supplies the LabourVasListener that ReviewDetailModule builds from the ReviewDetailInteractor,
 * resolving the interactor provider anew on each get() and caching nothing; it is one of several
 * factories here that hand that interactor to a module method.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import app.labour.LabourVasListener;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class LabourListenerFactory implements Factory<LabourVasListener> {
  public final Provider<ReviewDetailInteractor> interactorProvider;

  @Override
  public LabourVasListener get() {
    return providesLabourListener(interactorProvider.get());
  }

  public LabourListenerFactory(Provider<ReviewDetailInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static equivalent of the constructor; both bind the factory to the one interactor provider
   * given here.
   */
  public static LabourListenerFactory create(Provider<ReviewDetailInteractor> interactorProvider) {
    return new LabourListenerFactory(interactorProvider);
  }

  public static LabourVasListener providesLabourListener(ReviewDetailInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ReviewDetailBuilder.ReviewDetailModule.providesLabourListener(interactor));
  }
}
