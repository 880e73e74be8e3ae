/*
 * Writes the given ScreenControls straight into the interactor's uiUtility field, with no null
 * check; ComponentImpl calls it after injecting the presenter.
 */
package app.velletra;

import com.zenrevan.android.customerapp.loggedin.velletra.VelleTraInteractor;

import app.notification.context.ScreenControls;

public final class VelleTraInteractorInjector {
  public static void injectUiUtility(VelleTraInteractor instance, ScreenControls uiUtility) {
    instance.uiUtility = uiUtility;
  }
}
