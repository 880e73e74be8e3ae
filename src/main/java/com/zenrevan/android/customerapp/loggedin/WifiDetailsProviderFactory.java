/*
 * Supplies a WifiDetailsProvider built by LoggedInModule.provideWifiDetailsProvider from an
 * Android Context. The private contextProvider is read on every get(), so this factory holds no
 * Context between calls.
 */
package com.zenrevan.android.customerapp.loggedin;

import android.content.Context;
import app.connectivity2.WifiDetailsProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class WifiDetailsProviderFactory implements Factory<WifiDetailsProvider>  {
  private final Provider<Context> contextProvider;

  public WifiDetailsProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public WifiDetailsProvider get() {
    return provideWifiDetailsProvider(contextProvider.get());
  }

  public static WifiDetailsProvider provideWifiDetailsProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideWifiDetailsProvider(context));
  }
}
