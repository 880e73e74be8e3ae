/*
 * Supplies a ProfileFlowRouter built from a FrameLayout, the ProfileFlowInteractor, the
 * ProfileFlowView.ProfileFlowComponent and a StackFactory navigator. get() pulls all four from
 * their providers on each call and passes them to the static router method. That method delegates
 * to ProfileFlowView.ProfileFlowFactories.router and passes the result through
 * checkNotNullFromProvides.
 */
package profileflow;

import android.widget.FrameLayout;
import app.provider.StackFactory;
import com.zenrevan.android.customerapp.loggedin.profileFlow.ProfileFlowInteractor;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ProfileFlowRouterFactory implements Factory<ProfileFlowRouter> {
  public final Provider<FrameLayout> frameLayout;

  public final Provider<ProfileFlowInteractor> interactor;

  public final Provider<ProfileFlowView.ProfileFlowComponent> parentComponent;

  public final Provider<StackFactory> navigator;

  /**
   * Providers are stored as given and none is consulted until get(), so a provider whose value is
   * not ready yet does not hold up construction.
   */
  public ProfileFlowRouterFactory(Provider<FrameLayout> frameLayout,
      Provider<ProfileFlowInteractor> interactor,
      Provider<ProfileFlowView.ProfileFlowComponent> parentComponent,
      Provider<StackFactory> navigator) {
    this.frameLayout = frameLayout;
    this.interactor = interactor;
    this.parentComponent = parentComponent;
    this.navigator = navigator;
  }

  @Override
  public ProfileFlowRouter get() {
    return router(frameLayout.get(), interactor.get(), parentComponent.get(), navigator.get());
  }

  public static ProfileFlowRouterFactory create(Provider<FrameLayout> frameLayout,
      Provider<ProfileFlowInteractor> interactor,
      Provider<ProfileFlowView.ProfileFlowComponent> parentComponent,
      Provider<StackFactory> navigator) {
    return new ProfileFlowRouterFactory(frameLayout, interactor, parentComponent, navigator);
  }

  /**
   * Static form for callers that already hold the four objects.
   */
  public static ProfileFlowRouter router(FrameLayout frameLayout, ProfileFlowInteractor interactor,
      ProfileFlowView.ProfileFlowComponent parentComponent, StackFactory navigator) {
    return Preconditions.checkNotNullFromProvides(ProfileFlowView.ProfileFlowFactories.router(frameLayout, interactor, parentComponent, navigator));
  }
}
