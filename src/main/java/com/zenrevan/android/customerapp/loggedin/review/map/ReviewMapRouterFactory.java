/*
 * Produces the map screen's router by passing the component, the binding and the interactor to
 * ReviewMapModule.router. get() resolves all three providers on every call. ReviewMapComponentImpl
 * wraps this factory in DoubleCheck, so the module runs once per component.
 */
package com.zenrevan.android.customerapp.loggedin.review.map;

import app.ui.binding2.ReviewMapBinding;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewMapRouterFactory implements Factory<ReviewMapRouter> {
  // Despite its name, this provider supplies the ReviewMapComponent, which becomes the first
  // argument to the module's router method.
  public final Provider<ReviewMapBuilder.ReviewMapComponent> builderProvider;

  public final Provider<ReviewMapBinding> viewComponentProvider;

  public final Provider<ReviewMapInteractor> interactorProvider;

  public ReviewMapRouterFactory(Provider<ReviewMapBuilder.ReviewMapComponent> builderProvider,
      Provider<ReviewMapBinding> viewComponentProvider,
      Provider<ReviewMapInteractor> interactorProvider) {
    this.builderProvider = builderProvider;
    this.viewComponentProvider = viewComponentProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReviewMapRouter get() {
    // In ReviewMapComponentImpl all three providers are InstanceFactory objects, so every get()
    // here passes the same three instances to the module.
    return router(builderProvider.get(), viewComponentProvider.get(), interactorProvider.get());
  }

  public static ReviewMapRouterFactory create(
      Provider<ReviewMapBuilder.ReviewMapComponent> builderProvider,
      Provider<ReviewMapBinding> viewComponentProvider,
      Provider<ReviewMapInteractor> interactorProvider) {
    return new ReviewMapRouterFactory(builderProvider, viewComponentProvider, interactorProvider);
  }

  public static ReviewMapRouter router(ReviewMapBuilder.ReviewMapComponent builder,
      ReviewMapBinding viewComponent, ReviewMapInteractor interactor) {
    // A null router from the module throws here, so callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(ReviewMapBuilder.ReviewMapModule.router(builder, viewComponent, interactor));
  }
}
