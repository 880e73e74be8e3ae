/*
 * Supplies the shared-package ValreRexInteractor. It reads the parent dependencies, the
 * SupportTapHandler presenter, the screen params, the FaqBackListener and the gateway
 * HttpClientProvider from their providers and passes them to
 * ValreRexModule.provideValreRexInteractorMP. The result goes through checkNotNullFromProvides
 * before it is returned. In the component, InteractorFactory builds its wrapped interactor from
 * the output of this factory.
 */
package valrerex;

import in.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.ValreRexInteractor;

import app.helpsupport2.SupportTapHandler;
import app.util3.HttpClientProvider;
import helpsupport.FaqBackListener;
import helpsupport.ValreRexParams;
import inject.Factory;
import inject.Preconditions;
import javax.inject.Provider;

public final class InteractorMPFactory implements Factory<ValreRexInteractor> {
  public final Provider<ValreRexBuilder.ValreRexDependencies> parentComponentProvider;

  public final Provider<SupportTapHandler> presenterProvider;

  public final Provider<ValreRexParams> paramsProvider;

  public final Provider<FaqBackListener> listenerProvider;

  public final Provider<HttpClientProvider> gatewayHttpClientProvider;

  public InteractorMPFactory(
      Provider<ValreRexBuilder.ValreRexDependencies> parentComponentProvider,
      Provider<SupportTapHandler> presenterProvider,
      Provider<ValreRexParams> paramsProvider,
      Provider<FaqBackListener> listenerProvider,
      Provider<HttpClientProvider> gatewayHttpClientProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.gatewayHttpClientProvider = gatewayHttpClientProvider;
  }

  @Override
  public ValreRexInteractor get() {
    // All five providers are read on every get call, in parameter order; the gateway client
    // provider used by the component looks up the parent each time it is read.
    return provideValreRexInteractorMP(parentComponentProvider.get(), presenterProvider.get(), paramsProvider.get(), listenerProvider.get(), gatewayHttpClientProvider.get());
  }

  public static InteractorMPFactory create(
      Provider<ValreRexBuilder.ValreRexDependencies> parentComponentProvider,
      Provider<SupportTapHandler> presenterProvider, Provider<ValreRexParams> paramsProvider,
      Provider<FaqBackListener> listenerProvider,
      Provider<HttpClientProvider> gatewayHttpClientProvider) {
    return new InteractorMPFactory(parentComponentProvider, presenterProvider, paramsProvider, listenerProvider, gatewayHttpClientProvider);
  }

  /**
   * Static so the same module call can run without a factory instance; it adds only the null check
   * on top of the module method.
   */
  public static ValreRexInteractor provideValreRexInteractorMP(
      ValreRexBuilder.ValreRexDependencies parentComponent, SupportTapHandler presenter,
      ValreRexParams params, FaqBackListener listener, HttpClientProvider gatewayHttpClient) {
    return Preconditions.checkNotNullFromProvides(ValreRexBuilder.ValreRexModule.provideValreRexInteractorMP(parentComponent, presenter, params, listener, gatewayHttpClient));
  }
}
