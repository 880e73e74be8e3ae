/*
 * Routes the refer-and-earn screen and hosts web pages over it. A vertical-slide screen stack is
 * created with this router. attachWebView pushes a web view screen built by WebViewBuilder onto
 * it, and detachWebView pops the top element.
 */
package app.referandearn

import core.rx.InteractorCompletableConverter
import converters.InteractorConverter
import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.referral2.WebViewHost
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.referandearn.compose.ReferAndEarnInteractorCompose
import com.zenrevan.android.customerapp.root.webview.WebViewBuilder
import core.base.BaseRouter
import webview.UrlChangeListener

class ReferAndEarnRouter(
    view: ReferAndEarnViewCompose,
    interactor: ReferAndEarnInteractorCompose,
    component: ReferAndEarnBuilder.ReferAndEarnComponent,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider,
    private val webViewBuilder: WebViewBuilder
) : BaseRouter<ReferAndEarnViewCompose, ReferAndEarnInteractorCompose, ReferAndEarnBuilder.ReferAndEarnComponent>(
    view,
    interactor,
    component
), WebViewHost {

    val screenStack: ScreenStack =screenStackFactory.createScreenStack(this,viewProvider, SlideTransition(SlideTransition.NavigationType.VERTICAL))

    override fun attachWebView(title: String, url: String, listener: UrlChangeListener) {
        // The result is converted with the interactor and subscribed at once; the rewards splash
        // is always switched off for pages opened here.
        screenStack
            .pushElemAnimated { parentViewGroup -> webViewBuilder.build(parentViewGroup, title, url, listener, canShowRewardsSplash = false).screen }
            .`as`(InteractorConverter(interactor))
            .subscribe()
    }

    override fun detachWebView() {
        // Pops whatever is on top of the stack, which is the web view only when attachWebView
        // pushed it last.
        screenStack.popElemAnimated().`as`(InteractorCompletableConverter(interactor)).subscribe()
    }
}
