/*
 * A function object that builds a web view for one of three router kinds when invoked with a
 * parent view group. It captures the title, URL, listener and deep-link flag at construction and
 * forwards them to the parent router's webViewBuilder.
 */
package app.legal

import android.view.ViewGroup
import app.bill.items.CheckoutRouter
import app.checkexists.di.CheckExistsRouter
import core.base.BaseRouter
import webview.UrlChangeListener

/**
 * The parent must be the router type that builderType selects, or the cast in invoke throws
 * ClassCastException.
 */
internal class WebViewScreenLambda(
    private val parent: BaseRouter<*, *, *>,
    private val title: String,
    private val url: String,
    private val urlChangeListener: UrlChangeListener,
    private val isDeepLinkEnabled: Boolean,
    private val builderType: Int, // 0 -> Legal, 1 -> Checkout, else -> CheckExists
) : (ViewGroup) -> Any {
    /**
     * Returns Any because the branches return different things: the built screen for 0 and 1, and
     * the build result itself otherwise.
     */
    override fun invoke(parentView: ViewGroup): Any {
        // Any value other than 0 or 1, for example 2 or -1, falls through to the CheckExists
        // branch.
        return when (builderType) {
            // This branch ignores parentView and builds on the Legal router's own view, as
            // LegalRouter.attachWebView does.
            0 -> {
                (parent as LegalRouter).webViewBuilder.build(
                    parentView = parent.view as ViewGroup,
                    title = title,
                    url = url,
                    webViewScreenWrapper = urlChangeListener,
                    navigateDiscountCode = false,
                    isSchemeDeepLinkEnabled = isDeepLinkEnabled,
                ).screen
            }

            1 -> {
                // The build result is stored in the router's router property before its screen is
                // returned.
                with(parent as CheckoutRouter) {
                    (this.webViewBuilder.build(
                        parentView = parentView,
                        title = title,
                        url = url,
                        webViewScreenWrapper = urlChangeListener,
                        navigateDiscountCode = false,
                        isSchemeDeepLinkEnabled = isDeepLinkEnabled,
                    ).also { router = it }.screen)
                }
            }

            else -> {
                // The build result is stored in webViewRouter and then returned.
                with(parent as CheckExistsRouter) {
                    (this.webViewBuilder.build(
                        parentView = parentView,
                        title = title,
                        url = url,
                        webViewScreenWrapper = urlChangeListener,
                        navigateDiscountCode = false,
                        isSchemeDeepLinkEnabled = isDeepLinkEnabled,
                    ).also { webViewRouter = it })
                }
            }
        }
    }
}
