/*
 * Builds the QueryParamsProvider from the customer's auth, profile, session ids and keyed prefs,
 * forwarding all four in order to LoggedInModule.providesWebViewBasicParams and returning the
 * result after checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.cache4.QueryParamsProvider;
import app.customer.CustomerProfile;
import app.prefs4.ReadWriteKeyedPrefs;
import com.zenrevan.android.customerapp.model.CustomerAuth;
import inject.Preconditions;
import ids.SessionIds;

public final class WebViewBasicParamsFactory {
  public static QueryParamsProvider providesWebViewBasicParams(CustomerAuth customerAuth,
      CustomerProfile customerProfile, SessionIds sessionIds, ReadWriteKeyedPrefs prefs) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.providesWebViewBasicParams(customerAuth, customerProfile, sessionIds, prefs));
  }
}
