/*
 * Builds the ReviewFlowRouter from four inputs: the FrameLayout, the ReviewFlowComponent, the
 * ReviewFlowInteractor and a StackFactory. get() resolves the four providers left to right, in
 * that order. The static router() then passes the values to
 * ReviewFlowBuilder.ReviewFlowModule.router, and the result goes through
 * Preconditions.checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin.review;

import app.provider.StackFactory;

import android.widget.FrameLayout;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings("unchecked")
public final class RouterFactory implements Factory<ReviewFlowRouter> {
  public final Provider<FrameLayout> layoutProvider;

  public final Provider<ReviewFlowBuilder.ReviewFlowComponent> builderProvider;

  public final Provider<ReviewFlowInteractor> interactorProvider;

  public final Provider<StackFactory> parentProvider;

  public RouterFactory(
      Provider<FrameLayout> layoutProvider,
      Provider<ReviewFlowBuilder.ReviewFlowComponent> builderProvider,
      Provider<ReviewFlowInteractor> interactorProvider,
      Provider<StackFactory> parentProvider) {
    this.layoutProvider = layoutProvider;
    this.builderProvider = builderProvider;
    this.interactorProvider = interactorProvider;
    this.parentProvider = parentProvider;
  }

  /**
   * Each call reads all four providers fresh and builds a router from what they return at that
   * moment. The factory stores nothing beyond the providers themselves.
   */
  @Override
  public ReviewFlowRouter get() {
    return router(
        layoutProvider.get(),
        builderProvider.get(),
        interactorProvider.get(),
        parentProvider.get());
  }

  /**
   * Same effect as the constructor: the providers are kept and not resolved until get() is called.
   */
  public static RouterFactory create(
      Provider<FrameLayout> layoutProvider,
      Provider<ReviewFlowBuilder.ReviewFlowComponent> builderProvider,
      Provider<ReviewFlowInteractor> interactorProvider,
      Provider<StackFactory> parentProvider) {
    return new RouterFactory(layoutProvider, builderProvider, interactorProvider, parentProvider);
  }

  /**
   * Can be called directly when all four values are already at hand, bypassing the providers. The
   * parameter order must match the module's router method.
   */
  public static ReviewFlowRouter router(
      FrameLayout layout,
      ReviewFlowBuilder.ReviewFlowComponent builder,
      ReviewFlowInteractor interactor,
      StackFactory parent) {
    return Preconditions.checkNotNullFromProvides(
        ReviewFlowBuilder.ReviewFlowModule.router(layout, builder, interactor, parent));
  }
}
