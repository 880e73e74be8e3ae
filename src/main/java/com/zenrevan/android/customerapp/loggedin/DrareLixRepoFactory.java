/*
 * Builds the DrareLixRepo from four collaborators: the LoggedInInteractor, the DrareLixGateway,
 * the RemoteConfigRepository and the CountryRepo. get resolves each provider once per call and
 * hands the values to the static provideDrareLixRepo, which delegates to LoggedInModule. The
 * constructor and create only store providers, so no dependency is resolved until get runs.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.appupdate.RemoteConfigRepository;
import app.drarelix.DrareLixRepo;
import app.country3.CountryRepo;
import cancellation.feedback.DrareLixGateway;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class DrareLixRepoFactory implements Factory<DrareLixRepo> {
  public final Provider<LoggedInInteractor> interactorProvider;

  public final Provider<DrareLixGateway> feedbackServiceProvider;

  /**
   * Yields the RemoteConfigRepository, which becomes the third argument of provideDrareLixRepo.
   */
  public final Provider<RemoteConfigRepository> analyticsProvider;

  /**
   * Yields the CountryRepo, passed last to provideDrareLixRepo.
   */
  public final Provider<CountryRepo> networkProvider;

  public DrareLixRepoFactory(Provider<LoggedInInteractor> interactorProvider,
      Provider<DrareLixGateway> feedbackServiceProvider,
      Provider<RemoteConfigRepository> analyticsProvider,
      Provider<CountryRepo> networkProvider) {
    this.interactorProvider = interactorProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public DrareLixRepo get() {
    // The order is interactor, gateway, remote config, then country repo, matching
    // provideDrareLixRepo.
    return provideDrareLixRepo(interactorProvider.get(), feedbackServiceProvider.get(), analyticsProvider.get(), networkProvider.get());
  }

  public static DrareLixRepoFactory create(
      Provider<LoggedInInteractor> interactorProvider,
      Provider<DrareLixGateway> feedbackServiceProvider,
      Provider<RemoteConfigRepository> analyticsProvider,
      Provider<CountryRepo> networkProvider) {
    return new DrareLixRepoFactory(interactorProvider, feedbackServiceProvider, analyticsProvider, networkProvider);
  }

  /**
   * Direct entry for callers that already hold all four values. RemoteConfigRepository and
   * CountryRepo are declared as different types, so passing analytics and network in swapped order
   * would not compile. Keep the parameter order in step with the module method.
   */
  public static DrareLixRepo provideDrareLixRepo(
      LoggedInInteractor interactor, DrareLixGateway feedbackService,
      RemoteConfigRepository analytics, CountryRepo network) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideDrareLixRepo(interactor, feedbackService, analytics, network));
  }
}
