/*
 * Supplies the BaseViewProvider for the profile screen. It resolves the ProfileView and the
 * analytics tracker from their providers and passes both to the profile module's viewProvider
 * method.
 */
package profile;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.ProfileView;

import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ProfileViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<ProfileView> profileViewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ProfileViewProviderFactory(Provider<ProfileView> profileViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.profileViewProvider = profileViewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Builds a new view provider on each call. ProfileComponentImpl scopes it with DoubleCheck, so
    // the router sees a single instance.
    return viewProvider(profileViewProvider.get(), analyticsManagerProvider.get());
  }

  public static ProfileViewProviderFactory create(Provider<ProfileView> profileViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ProfileViewProviderFactory(profileViewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(ProfileView profileView,
      AnalyticsTracker analyticsManager) {
    // The module's result passes through checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(ProfileBuilder.ProfileModule.viewProvider(profileView, analyticsManager));
  }
}
