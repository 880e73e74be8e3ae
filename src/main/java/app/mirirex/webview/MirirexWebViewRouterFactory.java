/*
 * Factory that asks MirirexWebViewModule for the Mirirex web view router, passing the component,
 * the view and an interactor taken from three providers. get() reads all three on each call and
 * hands them to the static router method, whose null check applies. Caching is left to the caller;
 * the component wraps this factory in DoubleCheck.
 */
package app.mirirex.webview;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import in.porter.kmputils.payments.mirirex.MirirexWebViewInteractor;
import in.porter.kmputils.payments.mirirex.MirirexWebViewView;

public final class MirirexWebViewRouterFactory implements Factory<MirirexWebViewRouter> {
  public final Provider<MirirexWebViewBuilder.MirirexWebViewComponent> componentProvider;

  public final Provider<MirirexWebViewView> viewProvider;

  public final Provider<MirirexWebViewInteractor> interactorProvider;

  public MirirexWebViewRouterFactory(
      Provider<MirirexWebViewBuilder.MirirexWebViewComponent> componentProvider,
      Provider<MirirexWebViewView> viewProvider,
      Provider<MirirexWebViewInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MirirexWebViewRouter get() {
    // In the component the interactor provider is uncached, so each call here gets a new
    // interactor with its presenter already injected.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Only stores the providers; none is read until get() runs, which lets the component pass itself
   * in during its own construction.
   */
  public static MirirexWebViewRouterFactory create(
      Provider<MirirexWebViewBuilder.MirirexWebViewComponent> componentProvider,
      Provider<MirirexWebViewView> viewProvider,
      Provider<MirirexWebViewInteractor> interactorProvider) {
    return new MirirexWebViewRouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * checkNotNullFromProvides makes a null router from MirirexWebViewModule fail immediately.
   */
  public static MirirexWebViewRouter router(MirirexWebViewBuilder.MirirexWebViewComponent component,
      MirirexWebViewView view, MirirexWebViewInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(MirirexWebViewModule.router(component, view, interactor));
  }
}
