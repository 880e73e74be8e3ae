/*
 * Writes the presenter and the UI utility straight into the interactor's fields; the rate card
 * component calls both at the end of its inject path.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental.ratecard;

import app.notification.context.ScreenControls;

public final class RentalRateCardMembersInjector {
  public static void injectPresenter(RentalRateCardInteractor instance,
      RentalRateCardInteractor.RentalRateCardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUiUtility(RentalRateCardInteractor instance, ScreenControls uiUtility) {
    instance.uiUtility = uiUtility;
  }
}
