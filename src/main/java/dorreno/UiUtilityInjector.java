/*
 * Writes the given ScreenControls straight into the interactor's uiUtility field, with no null
 * check here.
 */
package dorreno;

import com.zenrevan.android.customerapp.loggedin.dorreno.DorreNoInteractor;

import app.notification.context.ScreenControls;

public final class UiUtilityInjector {
  public static void injectUiUtility(DorreNoInteractor instance, ScreenControls uiUtility) {
    instance.uiUtility = uiUtility;
  }
}
