/*
 * Sets the UI-utility field of the Android-side interactor. Both the members factory and the
 * component's inject method use it.
 */
package addfavourite;

import app.notification.context.ScreenControls;

import com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteInteractor;

public final class UiUtilityInjector {
  public static void injectUiUtility(AddOrEditFavouriteInteractor instance, ScreenControls uiUtility) {
    instance.uiUtility = uiUtility;
  }

}
