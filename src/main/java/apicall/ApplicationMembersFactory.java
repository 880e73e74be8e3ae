/*
 * Builds an ApplicationMembers by making an empty instance and then passing each of five provider
 * results to the matching static inject method of ApplicationMembersInjector. Every get() call
 * makes a new instance and asks the providers again, so whether values are shared depends on the
 * providers given to create or the constructor.
 */
package apicall;

import analytics2.AnalyticsTracker;
import app.common2.AppDependencies;
import app.common2.AppStringProvider;
import app.common2.JsonSerializer;

import com.zenrevan.android.customerapp.PorterApplication;

import inject.Factory;
import inject.Provider;

public final class ApplicationMembersFactory implements Factory<ApplicationMembers> {
  public final Provider<PorterApplication> applicationProvider;

  public final Provider<JsonSerializer> objectMapperProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public final Provider<AppStringProvider> stringSourceProvider;

  public final Provider<AppDependencies> logoutActionSourceProvider;

  @Override
  public ApplicationMembers get() {
    ApplicationMembers instance = newInstance();
    // The application and analytics providers are still asked for a value even though their inject
    // methods store nothing, so any work or failure in those providers still happens on every
    // get().
    ApplicationMembersInjector.injectPorterApplication(instance, applicationProvider.get());
    ApplicationMembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ApplicationMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    ApplicationMembersInjector.injectStringProvider(instance, stringSourceProvider.get());
    // The logout source is passed as the provider itself, not its value, so it is resolved only
    // when the instance later calls it; this compiles because Provider extends ValueSupplier.
    ApplicationMembersInjector.injectLogoutActionProvider(instance, logoutActionSourceProvider);
    return instance;
  }

  public ApplicationMembersFactory(Provider<PorterApplication> applicationProvider,
      Provider<JsonSerializer> objectMapperProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<AppStringProvider> stringSourceProvider,
      Provider<AppDependencies> logoutActionSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stringSourceProvider = stringSourceProvider;
    this.logoutActionSourceProvider = logoutActionSourceProvider;
  }

  public static ApplicationMembersFactory create(
      Provider<PorterApplication> applicationProvider,
      Provider<JsonSerializer> objectMapperProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<AppStringProvider> stringSourceProvider,
      Provider<AppDependencies> logoutActionSourceProvider) {
    return new ApplicationMembersFactory(
        applicationProvider,
        objectMapperProvider,
        analyticsManagerProvider,
        stringSourceProvider,
        logoutActionSourceProvider);
  }

  public static ApplicationMembers newInstance() {
    return new ApplicationMembers();
  }
}
