/*
 * Builds a ConnectionInfoComponent for a given Context through a factory that checks the context
 * first. Each getNetworkInfo call assembles a new NetworkInfoProviderImpl from a network type
 * provider, a connection type provider and a network speed provider. Those providers wrap
 * telephony, connectivity and Wi-Fi system managers obtained from the static module helpers.
 */
package app.connectioninfo;

import android.content.Context;

import inject.Preconditions;
import network4.ConnectionTypeProviderImpl;
import network4.GetNetworkInfoUseCase;
import network4.NetworkInfoProviderImpl;
import network4.NetworkSpeedProviderImpl;
import network4.NetworkTypeProviderImpl;
import app.network5.MobileDataSpeedReader;
import app.network5.WifiSpeedReader;

public final class ConnectionInfoComponents {
  public static ConnectionInfoComponent.Factory factory() {
    return new ConnectionInfoComponentFactory();
  }

  public static final class ConnectionInfoComponentFactory implements ConnectionInfoComponent.Factory {
    public ConnectionInfoComponent create(Context context) {
      // Checks the context before any system manager lookup happens.
      Preconditions.checkNotNull(context);
      return new ConnectionInfoComponentImpl(context);
    }
  }

  public static final class ConnectionInfoComponentImpl implements ConnectionInfoComponent {
    public final Context context;

    public ConnectionInfoComponentImpl(Context context) {
      this.context = context;
    }

    public GetNetworkInfoUseCase getNetworkInfo() {
      // Builds the whole object graph again on each call. The connectivity manager helper is
      // called three separate times, once for each of its three consumers.
      return new NetworkInfoProviderImpl(new NetworkTypeProviderImpl(TelephonyManagerModule.telephonyManager$connectioninfo_release(context), context), new ConnectionTypeProviderImpl(ConnectivityManagerModule.provideConnectivityManager$connectioninfo_release(context)), new NetworkSpeedProviderImpl(new ConnectionTypeProviderImpl(ConnectivityManagerModule.provideConnectivityManager$connectioninfo_release(context)), new WifiSpeedReader(WifiManagerModule.provideWifiManager$connectioninfo_release(context)), new MobileDataSpeedReader(ConnectivityManagerModule.provideConnectivityManager$connectioninfo_release(context))));
    }
  }
}
