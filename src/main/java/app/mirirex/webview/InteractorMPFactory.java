/*
 * Factory that builds the Mirirex web view interactor MP on demand from three providers: parent
 * dependencies, a presenter contract and the web-view params. get() reads each provider on every
 * call and passes the values to the static provide method, which delegates to
 * MirirexWebViewModule. Nothing here caches, so every get() yields a new MP; the component wraps
 * this factory in DoubleCheck to keep one.
 */
package app.mirirex.webview;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.payments.mirirex.MirirexPaymentContract;
import in.porter.kmputils.payments.vendors.mirirex.MirirexWebViewInteractorMP;
import paparaweb.MirirexWebViewParams;

public final class InteractorMPFactory implements Factory<MirirexWebViewInteractorMP> {
  public final Provider<MirirexWebViewBuilder.MirirexWebViewParentDependencies> parentComponentProvider;

  /**
   * The component supplies the view's InstanceFactory here.
   */
  public final Provider<MirirexPaymentContract> presenterProvider;

  public final Provider<MirirexWebViewParams> dependencyProvider;

  public InteractorMPFactory(
      Provider<MirirexWebViewBuilder.MirirexWebViewParentDependencies> parentComponentProvider,
      Provider<MirirexPaymentContract> presenterProvider,
      Provider<MirirexWebViewParams> dependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Providers are read in parameter order, parent, presenter, then params; if any of them throws,
   * the module is never reached.
   */
  @Override
  public MirirexWebViewInteractorMP get() {
    return provideMirirexWebViewInteractorMP(parentComponentProvider.get(), presenterProvider.get(), dependencyProvider.get());
  }

  /**
   * Static creator used by the component; like the constructor, it stores the providers without
   * reading them.
   */
  public static InteractorMPFactory create(
      Provider<MirirexWebViewBuilder.MirirexWebViewParentDependencies> parentComponentProvider,
      Provider<MirirexPaymentContract> presenterProvider,
      Provider<MirirexWebViewParams> dependencyProvider) {
    return new InteractorMPFactory(parentComponentProvider, presenterProvider, dependencyProvider);
  }

  /**
   * Delegates to MirirexWebViewModule. checkNotNullFromProvides makes a null from the module fail
   * here rather than later where it is used.
   */
  public static MirirexWebViewInteractorMP provideMirirexWebViewInteractorMP(
      MirirexWebViewBuilder.MirirexWebViewParentDependencies parentComponent,
      MirirexPaymentContract presenter, MirirexWebViewParams dependency) {
    return Preconditions.checkNotNullFromProvides(MirirexWebViewModule.provideMirirexWebViewInteractorMP(parentComponent, presenter, dependency));
  }
}
