/*
 * Static setters that copy dependencies into the public fields of an ApplicationMembers instance,
 * called one after another by ApplicationMembersFactory.get(). Only three of the five methods
 * write a field, and nothing here checks for null.
 */
package apicall;

import analytics2.AnalyticsTracker;
import app.common2.AppDependencies;
import app.common2.AppStringProvider;
import app.common2.JsonSerializer;
import app.provider2.Marker;
import app.util.supplier.ValueSupplier;

import com.zenrevan.android.customerapp.PorterApplication;

public final class ApplicationMembersInjector implements Marker<ApplicationMembers> {
  public static void injectPorterApplication(final ApplicationMembers instance,
      PorterApplication porterApplication) {
    // The instance keeps no field for this dependency.
  }

  public static void injectObjectMapper(final ApplicationMembers instance,
      JsonSerializer objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectAnalyticsManager(final ApplicationMembers instance,
      AnalyticsTracker analyticsManager) {
    // The instance keeps no field for this dependency.
  }

  public static void injectStringProvider(final ApplicationMembers instance,
      AppStringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  /**
   * Stores the supplier as given, so its value is fetched by the holder each time it asks rather
   * than once here.
   */
  public static void injectLogoutActionProvider(final ApplicationMembers instance,
      ValueSupplier<AppDependencies> logoutActionProvider) {
    instance.logoutActionProvider = logoutActionProvider;
  }
}
