/*
 * Takes an interactor and a nullable location and changes neither, so calling it has no effect.
 */
package app.searchlocation2;

import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor2;
import com.zenrevan.android.customerapp.model.PorterLocation;

import org.jetbrains.annotations.Nullable;

public final class SearchLocationMembersInjector {

  public static void injectLocation(SearchLocationInteractor2 instance,
      @Nullable PorterLocation location) {
    // The location is not kept on the instance.
  }
}
