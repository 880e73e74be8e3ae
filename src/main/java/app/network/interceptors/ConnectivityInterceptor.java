/*
 * Stops an OkHttp request before it goes out when the connectivity check fails, and records in a
 * shared error state whether that check passed.
 */
package app.network.interceptors;

import app.error2.ErrorStateUpdater;
import app.resources.StringResourceIds;
import apicall.ApplicationMembers;
import apicall.ConnectivityChecker;

import com.zenrevan.android.customerapp.rest.Retrofit.NoConnectivityException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ConnectivityInterceptor implements Interceptor {
  public ConnectivityChecker connectivityWrapper;
  public ApplicationMembers appCallExecutorComponents;
  public ErrorStateUpdater connectivityErrorRepo;

  @Override
  public Response intercept(Chain chain) throws IOException {
    // All three public fields must be injected before the first call. The flag is set before the
    // throw, so observers see the error even though the chain stops here.
    if (!connectivityWrapper.isConnected()) {
      connectivityErrorRepo.updateIsError(true);
      throw new NoConnectivityException(appCallExecutorComponents.stringProvider.getString(StringResourceIds.no_internet_connectivity));
    }
    connectivityErrorRepo.updateIsError(false);
    return chain.proceed(chain.request());
  }
}
