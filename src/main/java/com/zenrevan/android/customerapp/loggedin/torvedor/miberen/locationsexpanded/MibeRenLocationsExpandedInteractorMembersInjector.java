/*
 * Writes the interactor's presenter and uiUtility fields directly; the component's inject path
 * calls both, injectPresenter first, with the presenter taken from the view and uiUtility taken
 * from the parent dependency.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locationsexpanded;

import app.notification.context.ScreenControls;
import app.provider2.Marker;

public final class MibeRenLocationsExpandedInteractorMembersInjector implements Marker<MibeRenLocationsExpandedInteractor> {
  public static void injectPresenter(MibeRenLocationsExpandedInteractor instance,
      MibeRenLocationsExpandedInteractor.MibeRenLocationsExpandedPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUiUtility(MibeRenLocationsExpandedInteractor instance,
      ScreenControls uiUtility) {
    instance.uiUtility = uiUtility;
  }
}
