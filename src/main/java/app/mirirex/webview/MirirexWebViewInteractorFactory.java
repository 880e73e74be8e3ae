/*
 * Factory producing a MirirexWebViewInteractor: it takes the MP from one provider, constructs the
 * interactor around it, then injects a presenter from a second provider. Each get() yields a new
 * interactor, since nothing here caches.
 */
package app.mirirex.webview;

import rib.PresenterInjector;
import inject.Factory;
import inject.Provider;
import app.payments.mirirex.MirirexPaymentContract;
import in.porter.kmputils.payments.mirirex.MirirexWebViewInteractor;
import in.porter.kmputils.payments.vendors.mirirex.MirirexWebViewInteractorMP;

public final class MirirexWebViewInteractorFactory implements Factory<MirirexWebViewInteractor> {
  public final Provider<MirirexWebViewInteractorMP> mpProvider;

  public final Provider<MirirexPaymentContract> presenterProvider;

  public MirirexWebViewInteractorFactory(Provider<MirirexWebViewInteractorMP> mpProvider,
      Provider<MirirexPaymentContract> presenterProvider) {
    this.mpProvider = mpProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MirirexWebViewInteractor get() {
    final MirirexWebViewInteractor mirirexWebViewInteractor = newInstance(this.mpProvider.get());
    // Injection runs after construction, so the interactor's constructor has no presenter yet; the
    // presenter is set before the instance is returned.
    PresenterInjector.injectPresenter(mirirexWebViewInteractor, this.presenterProvider.get());
    return mirirexWebViewInteractor;
  }

  public static MirirexWebViewInteractorFactory create(
      Provider<MirirexWebViewInteractorMP> mpProvider,
      Provider<MirirexPaymentContract> presenterProvider) {
    return new MirirexWebViewInteractorFactory(mpProvider, presenterProvider);
  }

  /**
   * Builds the interactor with only the MP and no presenter; a caller using this directly must
   * inject the presenter itself, as get() does.
   */
  public static MirirexWebViewInteractor newInstance(MirirexWebViewInteractorMP mp) {
    return new MirirexWebViewInteractor(mp);
  }
}
