/*
 * Produces the discount screen's router by passing the component, the binding and the interactor
 * to ReviewDiscountModule.router. get() resolves all three providers on every call. Any reuse of
 * the router comes from the caller: ReviewDiscountComponentImpl wraps this factory in DoubleCheck,
 * which gives one router per component.
 */
package com.zenrevan.android.customerapp.loggedin.review.discount;

import app.ui.binding2.ReviewDiscountBinding;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewDiscountRouterFactory implements Factory<ReviewDiscountRouter> {
  public final Provider<ReviewDiscountBuilder.ReviewDiscountComponent> componentProvider;

  public final Provider<ReviewDiscountBinding> viewComponentProvider;

  public final Provider<ReviewDiscountInteractor> interactorProvider;

  public ReviewDiscountRouterFactory(
      Provider<ReviewDiscountBuilder.ReviewDiscountComponent> componentProvider,
      Provider<ReviewDiscountBinding> viewComponentProvider,
      Provider<ReviewDiscountInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewComponentProvider = viewComponentProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReviewDiscountRouter get() {
    // In ReviewDiscountComponentImpl all three providers are InstanceFactory objects, so every
    // get() here passes the same three instances to the module.
    return router(componentProvider.get(), viewComponentProvider.get(), interactorProvider.get());
  }

  public static ReviewDiscountRouterFactory create(
      Provider<ReviewDiscountBuilder.ReviewDiscountComponent> componentProvider,
      Provider<ReviewDiscountBinding> viewComponentProvider,
      Provider<ReviewDiscountInteractor> interactorProvider) {
    return new ReviewDiscountRouterFactory(componentProvider, viewComponentProvider, interactorProvider);
  }

  // Can be called without a factory instance. checkNotNullFromProvides throws if the module method
  // returns null, so a router is never returned as null.
  public static ReviewDiscountRouter router(
      ReviewDiscountBuilder.ReviewDiscountComponent component, ReviewDiscountBinding viewComponent,
      ReviewDiscountInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ReviewDiscountBuilder.ReviewDiscountModule.router(component, viewComponent, interactor));
  }
}
