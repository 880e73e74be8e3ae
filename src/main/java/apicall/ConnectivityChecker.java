/*
 * Reports whether the active network is connected or connecting, and returns false when the system
 * reports no active network.
 */
package apicall;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityChecker {
  public ConnectivityManager connectivityManager;

  public boolean isConnected() {
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    return (networkInfo != null && networkInfo.isConnectedOrConnecting());
  }
}
