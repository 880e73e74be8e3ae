/*
 * Static setters that write each dependency into the matching public field of a
 * ConnectivityInterceptor; the factory calls all three in turn after construction.
 */
package app.network.interceptors;

import app.provider2.Marker;

import app.error2.ErrorStateUpdater;
import apicall.ApplicationMembers;
import apicall.ConnectivityChecker;

public final class ConnectivityInterceptor_MembersInjector implements Marker<ConnectivityInterceptor> {
  /**
   * Plain assignment with no checks, so a later call replaces the earlier value and a null is
   * stored as given.
   */
  public static void injectConnectivityWrapper(ConnectivityInterceptor instance,
      ConnectivityChecker connectivityWrapper) {
    instance.connectivityWrapper = connectivityWrapper;
  }

  public static void injectAppCallExecutorComponents(ConnectivityInterceptor instance,
      ApplicationMembers appCallExecutorComponents) {
    instance.appCallExecutorComponents = appCallExecutorComponents;
  }

  public static void injectConnectivityErrorRepo(ConnectivityInterceptor instance,
      ErrorStateUpdater connectivityErrorRepo) {
    instance.connectivityErrorRepo = connectivityErrorRepo;
  }
}
