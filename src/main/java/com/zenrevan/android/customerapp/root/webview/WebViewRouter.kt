/*
 * Router for the web view screen that, beyond base routing over view, interactor and component,
 * creates one screen wrapper for itself on construction.
 */
package com.zenrevan.android.customerapp.root.webview

import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import core.base.BaseRouter

/**
 * Web view router
 */
class WebViewRouter(view: WebViewView,
                             interactor: WebViewInteractor,
                             component: WebViewBuilder.WebViewComponent,
                             screenFactory: ElemWrapperFactory,
                             viewProvider: BaseViewProvider)
  : BaseRouter<WebViewView, WebViewInteractor, WebViewBuilder.WebViewComponent>(view, interactor, component) {

  /**
   * Depends on viewProvider, which carries the analytics screen name.
   */
  val screen = screenFactory.create(this, viewProvider)
}
