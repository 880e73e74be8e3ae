/*
 * Creates the edit-profile BaseViewProvider: get() resolves the view and then the analytics
 * tracker, and passes both to EditProfileBuilder.EditProfileModule.viewProvider, whose result must
 * not be null.
 */
package editprofile;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.profileFlow.editProfile.EditProfileView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileViewProviderFactory implements Factory<BaseViewProvider> {
  // Shares its name with the static viewProvider() method; inside get(), the bare name followed by
  // arguments calls the method, while viewProvider.get() reads this field.
  public final Provider<EditProfileView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public EditProfileViewProviderFactory(Provider<EditProfileView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static EditProfileViewProviderFactory create(Provider<EditProfileView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new EditProfileViewProviderFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(EditProfileView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(EditProfileBuilder.EditProfileModule.viewProvider(view, analyticsManager));
  }
}
