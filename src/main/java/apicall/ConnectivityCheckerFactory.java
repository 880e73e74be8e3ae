/*
 * Builds a new ConnectivityChecker on each get() call, taking the connectivity system service from
 * the application that the provider supplies.
 */
package apicall;

import android.net.ConnectivityManager;

import com.zenrevan.android.customerapp.PorterApplication;

import inject.Factory;
import inject.Provider;

public final class ConnectivityCheckerFactory implements Factory<ConnectivityChecker> {
  public final Provider<PorterApplication> applicationProvider;

  @Override
  public ConnectivityChecker get() {
    return newInstance(applicationProvider.get());
  }

  public ConnectivityCheckerFactory(Provider<PorterApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ConnectivityCheckerFactory create(Provider<PorterApplication> applicationProvider) {
    return new ConnectivityCheckerFactory(applicationProvider);
  }

  public static ConnectivityChecker newInstance(PorterApplication application) {
    ConnectivityChecker instance = new ConnectivityChecker();
    // "connectivity" is the value of Context.CONNECTIVITY_SERVICE, which is why the result can be
    // cast to ConnectivityManager; the service is looked up again for each checker built, with no
    // caching here.
    instance.connectivityManager =
        (ConnectivityManager) application.getSystemService("connectivity");
    return instance;
  }
}
