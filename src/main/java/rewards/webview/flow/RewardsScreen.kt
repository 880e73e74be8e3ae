/*
 * Router for the rewards flow that owns a view stack sliding vertically and pushes web view
 * screens onto it on request. As a WebViewAttacher it takes params and a listener, builds the
 * child through the injected PorterWebViewBuilder inside the stack's element lambda, and
 * subscribes so the push actually runs.
 */
package rewards.webview.flow

import android.widget.FrameLayout
import app.provider.ChildRouter
import app.provider.SlideTransition
import app.provider.StackFactory
import app.provider.ViewStack
import app.rewards.webview.WebViewAttacher
import app.webview.di.PorterWebViewBuilder
import app.webview.security.PorterWebViewParams
import app.webview.security.WebViewListener
import com.zenrevan.android.customerapp.loggedin.profileFlow.porterrewardswebview.PorterRewardsWebViewInteractor
import core.base.BaseRouter
import converters.InteractorConverter

class RewardsScreen(
    component: RewardsBuilder.RewardsComponent,
    view: FrameLayout,
    interactor: PorterRewardsWebViewInteractor,
    stackFactory: StackFactory,
    private val porterWebViewBuilder: PorterWebViewBuilder
) : BaseRouter<FrameLayout, PorterRewardsWebViewInteractor, RewardsBuilder.RewardsComponent>(
    view,
    interactor,
    component
), WebViewAttacher {
    /**
     * The stack is created during construction with this router as its host, so it already exists
     * before any attachWebView call.
     */
    private val stack: ViewStack = stackFactory.create(
        viewRouter = this,
        transition = SlideTransition(navigationType = SlideTransition.NavigationType.VERTICAL)
    )

    /**
     * Exposes the same stack instance, typed only as a ChildRouter.
     */
    fun getScreenStack(): ChildRouter = stack

    /**
     * The builder call sits inside the lambda, so it receives the parent group supplied by the
     * stack, not this router's own view.
     */
    override fun attachWebView(params: PorterWebViewParams, listener: WebViewListener) {
        // Each call pushes a new web view element with animation. Its result is tied to this
        // router's interactor through InteractorConverter.
        stack.pushElemAnimated { parentViewGroup ->
            porterWebViewBuilder.build(parentViewGroup, params, listener).screen
        }.`as`(
            InteractorConverter(interactor)
        ).subscribe()
    }
}
