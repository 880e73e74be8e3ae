/*
 * Produces the profile screen's BaseViewProvider from the compose view and an analytics tracker,
 * each read from its own provider when get() runs. ProfileBuilder.ProfileRouterModule.viewProvider
 * does the work, and a null from it throws instead of being returned.
 */
package app.profile.view;

import inject.Factory;
import inject.Provider;
import inject.Preconditions;

import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;

public final class ProfileViewFactory implements Factory<BaseViewProvider> {
  public final Provider<ProfileViewCompose> viewHolderProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ProfileViewFactory(Provider<ProfileViewCompose> viewHolderProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Both providers are read on every call; DaggerProfileComponent wraps this factory in
    // DoubleCheck before passing it to the router factory.
    return viewProvider(viewHolderProvider.get(), analyticsManagerProvider.get());
  }

  public static ProfileViewFactory create(Provider<ProfileViewCompose> viewHolderProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ProfileViewFactory(viewHolderProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(ProfileViewCompose viewHolder,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(ProfileBuilder.ProfileRouterModule.viewProvider(viewHolder, analyticsManager));
  }
}
