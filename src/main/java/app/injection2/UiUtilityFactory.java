/*
 * Supplies a UiController from UtilityModule.uiUtilityMP, built from three inputs taken from
 * providers: a RootView, a BaseRibActivity and an AppComponent. The factory keeps only the
 * providers. get resolves all three on each call and passes them in that order, which the
 * constructor, create and uiUtilityMP share. uiUtilityMP can also be called directly with resolved
 * values.
 */
package app.injection2;

import app.base.activity.BaseRibActivity;

import app.di.AppComponent;

import app.ui.controls.UiController;

import com.zenrevan.android.customerapp.rootv2.RootView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class UiUtilityFactory implements Factory<UiController> {
  public final Provider<RootView> rootViewProvider;

  public final Provider<BaseRibActivity> uiSourceProvider;

  public final Provider<AppComponent> uiHandlerProvider;

  public UiUtilityFactory(Provider<RootView> rootViewProvider,
      Provider<BaseRibActivity> uiSourceProvider, Provider<AppComponent> uiHandlerProvider) {
    this.rootViewProvider = rootViewProvider;
    this.uiSourceProvider = uiSourceProvider;
    this.uiHandlerProvider = uiHandlerProvider;
  }

  @Override
  public UiController get() {
    // No result is cached, so repeated gets call the module again with freshly resolved inputs.
    return uiUtilityMP(rootViewProvider.get(), uiSourceProvider.get(), uiHandlerProvider.get());
  }

  public static UiUtilityFactory create(Provider<RootView> rootViewProvider,
      Provider<BaseRibActivity> uiSourceProvider, Provider<AppComponent> uiHandlerProvider) {
    return new UiUtilityFactory(rootViewProvider, uiSourceProvider, uiHandlerProvider);
  }

  public static UiController uiUtilityMP(RootView rootView, BaseRibActivity uiSource,
      AppComponent uiHandler) {
    return Preconditions.checkNotNullFromProvides(UtilityModule.uiUtilityMP(rootView, uiSource, uiHandler));
  }
}
