/*
 * Fills in the collaborators of an already constructed WebViewInteractor, one static method per
 * member. Twelve of the thirteen methods write straight into a field of the instance. injectParams
 * instead calls setParams, so whatever that setter does runs during injection. The methods have no
 * required order between them, and none of them checks its argument before storing it or passing
 * it on.
 */
package com.zenrevan.android.customerapp.root.webview;

import dagger.MembersInjector;
import app.webview.bridge.GetCurrentLocationDetailsJson;
import app.webview.bridge.GetUserLocationDetailsJson;
import app.geo.region.GeoRegionSource;
import app.language4.LocaleSettings;
import org.jetbrains.annotations.Nullable;
import servicetype.HandleUrlNatively;
import app.share2.ShareOnWhatsAppUseCase;
import app.notification.context.ScreenControls;
import webview.UrlChangeListener;
import app.webview3.WebViewParams;
import app.webview3.WebViewVM;
import app.webview3.WebViewStateHolder;
import app.webview3.WebViewTracker;

public final class WebViewInteractorMembersInjector {
  /**
   * Each direct field write needs its target field to be non-private, because this class only
   * shares a package with WebViewInteractor.
   */
  public static void injectAnalytics(WebViewInteractor instance, WebViewTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppLanguageRepo(WebViewInteractor instance, LocaleSettings appLanguageRepo) {
    instance.appLanguageRepo = appLanguageRepo;
  }

  public static void injectGeoRegionRepo(WebViewInteractor instance, GeoRegionSource geoRegionRepo) {
    instance.geoRegionRepo = geoRegionRepo;
  }

  public static void injectGetCurrentLocationDetailsJson(WebViewInteractor instance,
      GetCurrentLocationDetailsJson getCurrentLocationDetailsJson) {
    instance.getCurrentLocationDetailsJson = getCurrentLocationDetailsJson;
  }

  public static void injectGetUserLocationDetailsJson(WebViewInteractor instance,
      GetUserLocationDetailsJson getUserLocationDetailsJson) {
    instance.getUserLocationDetailsJson = getUserLocationDetailsJson;
  }

  public static void injectHandleUrlNatively(WebViewInteractor instance,
      HandleUrlNatively handleUrlNatively) {
    instance.handleUrlNatively = handleUrlNatively;
  }

  public static void injectListener(WebViewInteractor instance, UrlChangeListener listener) {
    instance.listener = listener;
  }

  public static void injectParams(WebViewInteractor instance, @Nullable WebViewParams params) {
    instance.setParams(params);
  }

  public static void injectPresenter(WebViewInteractor instance,
      WebViewInteractor.WebViewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReducer(WebViewInteractor instance, WebViewStateHolder reducer) {
    instance.reducer = reducer;
  }

  public static void injectShareOnWhatsApp(WebViewInteractor instance,
      ShareOnWhatsAppUseCase shareOnWhatsApp) {
    instance.shareOnWhatsApp = shareOnWhatsApp;
  }

  public static void injectUiUtility(WebViewInteractor instance, ScreenControls uiUtility) {
    instance.uiUtility = uiUtility;
  }

  /**
   * Stores the WebViewVM that WebViewStateFactory builds from the URL, the title and the flags.
   */
  public static void injectVm(WebViewInteractor instance, WebViewVM vm) {
    instance.vm = vm;
  }
}
