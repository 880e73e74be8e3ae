/*
 * Sets the screen-controls dependency directly on a SavedPlacesInteractor's uiUtility field. It
 * keeps no state, so it is called on an interactor that already exists.
 */
package app.dispatch7;

import app.notification.context.ScreenControls;
import app.provider2.Marker;

import com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesInteractor;

public final class SavedPlacesMembersInjector implements Marker<SavedPlacesInteractor> {
    public static void injectUiUtility(SavedPlacesInteractor instance, ScreenControls uiUtility) {
        instance.uiUtility = uiUtility;
    }
}
