/*
 * Supplies the LabourVasCallback that ReviewDetailModule derives from the ReviewDetailInteractor;
 * get() asks the provider for the interactor on each call, so the callback follows whatever
 * interactor that provider hands out.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import pelnenor.LabourVasCallback;

public final class HelperServicesListenerFactory implements Factory<LabourVasCallback> {
  public final Provider<ReviewDetailInteractor> interactorProvider;

  @Override
  public LabourVasCallback get() {
    return providesHelperServicesListener(interactorProvider.get());
  }

  public HelperServicesListenerFactory(Provider<ReviewDetailInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static HelperServicesListenerFactory create(Provider<ReviewDetailInteractor> interactorProvider) {
    return new HelperServicesListenerFactory(interactorProvider);
  }

  /**
   * Usable without a factory when the interactor is already at hand; the result goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static LabourVasCallback providesHelperServicesListener(ReviewDetailInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ReviewDetailBuilder.ReviewDetailModule.providesHelperServicesListener(interactor));
  }
}
