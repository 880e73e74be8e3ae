/*
 * Obtains a ReferrerView from the Android RootInteractor through
 * RootBuilder.RootModule.provideReferrerDeeplinkRepo, and rejects a null result. The interactor is
 * requested on every get(), so whether one interactor is shared depends on the provider passed in.
 */
package app.root2;

import app.referrer.ReferrerView;

import com.zenrevan.android.customerapp.rootv2.RootInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ReferrerDeeplinkRepoFactory implements Factory<ReferrerView> {
  public final Provider<RootInteractor> interactorProvider;

  public ReferrerDeeplinkRepoFactory(Provider<RootInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReferrerView get() {
    return provideReferrerDeeplinkRepo(interactorProvider.get());
  }

  public static ReferrerDeeplinkRepoFactory create(Provider<RootInteractor> interactorProvider) {
    return new ReferrerDeeplinkRepoFactory(interactorProvider);
  }

  /**
   * Direct route when the interactor is already at hand; the null check still runs.
   */
  public static ReferrerView provideReferrerDeeplinkRepo(RootInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideReferrerDeeplinkRepo(interactor));
  }
}
