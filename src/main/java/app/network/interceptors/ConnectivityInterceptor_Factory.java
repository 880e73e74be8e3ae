/*
 * Builds a ConnectivityInterceptor with its no-argument constructor, then fills its three public
 * fields from providers through the members injector. Each get() asks every provider again and
 * returns a new interceptor.
 */
package app.network.interceptors;

import inject.Factory;
import inject.Provider;
import app.error2.ErrorStateUpdater;
import apicall.ApplicationMembers;
import apicall.ConnectivityChecker;

public final class ConnectivityInterceptor_Factory implements Factory<ConnectivityInterceptor> {
  private final Provider<ConnectivityChecker> connectivityWrapperProvider;

  private final Provider<ApplicationMembers> appCallExecutorComponentsProvider;

  private final Provider<ErrorStateUpdater> connectivityErrorRepoProvider;

  public ConnectivityInterceptor_Factory(
      Provider<ConnectivityChecker> connectivityWrapperProvider,
      Provider<ApplicationMembers> appCallExecutorComponentsProvider,
      Provider<ErrorStateUpdater> connectivityErrorRepoProvider) {
    this.connectivityWrapperProvider = connectivityWrapperProvider;
    this.appCallExecutorComponentsProvider = appCallExecutorComponentsProvider;
    this.connectivityErrorRepoProvider = connectivityErrorRepoProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    // newInstance leaves every field null. All three inject calls below must run before the
    // instance reaches an OkHttp chain, because intercept reads each field.
    ConnectivityInterceptor instance = newInstance();
    ConnectivityInterceptor_MembersInjector.injectConnectivityWrapper(instance, connectivityWrapperProvider.get());
    ConnectivityInterceptor_MembersInjector.injectAppCallExecutorComponents(instance, appCallExecutorComponentsProvider.get());
    ConnectivityInterceptor_MembersInjector.injectConnectivityErrorRepo(instance, connectivityErrorRepoProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static ConnectivityInterceptor_Factory create(
      Provider<ConnectivityChecker> connectivityWrapperProvider,
      Provider<ApplicationMembers> appCallExecutorComponentsProvider,
      Provider<ErrorStateUpdater> connectivityErrorRepoProvider) {
    return new ConnectivityInterceptor_Factory(connectivityWrapperProvider, appCallExecutorComponentsProvider, connectivityErrorRepoProvider);
  }

  /**
   * Returns an interceptor with no members set.
   */
  public static ConnectivityInterceptor newInstance() {
    return new ConnectivityInterceptor();
  }
}
