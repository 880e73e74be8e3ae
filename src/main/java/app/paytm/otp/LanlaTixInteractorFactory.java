/*
 * Creates the shared LanlaTixInteractor for dependency injection. get reads the view, the parent
 * dependencies, the VerifyListener and the OtpProvider from their providers and passes them to
 * LanlaTixModule.providesLanlaTixInteractorMP. The result then goes through
 * checkNotNullFromProvides. create wraps the constructor, and the static
 * providesLanlaTixInteractorMP lets callers that already hold the four values skip the providers.
 */
package app.paytm.otp;

import com.zenrevan.android.customerapp.loggedin.dorreno.lanlatix.LanlaTixView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.otp.provider.OtpProvider;

import in.porter.customerapp.shared.loggedin.dorreno.lanlatix.LanlaTixInteractor;

import lanlaTix.VerifyListener;

public final class LanlaTixInteractorFactory implements Factory<LanlaTixInteractor> {
  public final Provider<LanlaTixView> viewProvider;

  public final Provider<LanlaTixBuilder.LanlaTixDependencies> parentComponentProvider;

  public final Provider<VerifyListener> listenerProvider;

  /**
   * Carries the OtpProvider that is passed to the module as its presenter argument.
   */
  public final Provider<OtpProvider> presenterProvider;

  public LanlaTixInteractorFactory(
      Provider<LanlaTixView> viewProvider,
      Provider<LanlaTixBuilder.LanlaTixDependencies> parentComponentProvider,
      Provider<VerifyListener> listenerProvider,
      Provider<OtpProvider> presenterProvider) {  
    // Only stores the providers; none is resolved until get runs.
    this.viewProvider = viewProvider;
    this.parentComponentProvider = parentComponentProvider;
    this.listenerProvider = listenerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LanlaTixInteractor get() {  
    // Nothing is cached here. Each call reads all four providers again and invokes the module
    // method again.
    return providesLanlaTixInteractorMP(viewProvider.get(), parentComponentProvider.get(), listenerProvider.get(), presenterProvider.get());
  }

  public static LanlaTixInteractorFactory create(
      Provider<LanlaTixView> viewProvider,
      Provider<LanlaTixBuilder.LanlaTixDependencies> parentComponentProvider,
      Provider<VerifyListener> listenerProvider,
      Provider<OtpProvider> presenterProvider) {  
    return new LanlaTixInteractorFactory(viewProvider, parentComponentProvider, listenerProvider, presenterProvider);
  }

  /**
   * Argument order matches the module method. The presenter argument is the OtpProvider, not a
   * LanlaTixPresenter.
   */
  public static LanlaTixInteractor providesLanlaTixInteractorMP(LanlaTixView view, LanlaTixBuilder.LanlaTixDependencies parentComponent, VerifyListener listener, OtpProvider presenter) {  
    return Preconditions.checkNotNullFromProvides(LanlaTixBuilder.LanlaTixModule.providesLanlaTixInteractorMP(view, parentComponent, listener, presenter));
  }
}
