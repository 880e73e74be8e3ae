/*
 * Supplies a DeviceLanguageProvider from LoggedInBuilder.LoggedInModule.getDeviceLanguage, which
 * takes no inputs. get() returns that result through the not-null check.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.locale.DeviceLanguageProvider;

import inject.Factory;
import inject.Preconditions;

public final class DeviceLanguageFactory implements Factory<DeviceLanguageProvider> {
  @Override
  public DeviceLanguageProvider get() {
    return getDeviceLanguage(
        
        );
  }

  public static DeviceLanguageProvider getDeviceLanguage(
      ) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.getDeviceLanguage());
  }
}
