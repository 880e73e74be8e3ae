/*
 * Routes the refer-and-earn screen's web view. The router implements WebViewHost, so a web page
 * can be opened and closed through it, and the page is shown as a secondary screen on a screen
 * stack this router owns.
 */
package referandearn

import android.view.ViewGroup
import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.referral2.WebViewHost
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.referandearn.ReferAndEarnInteractor
import com.zenrevan.android.customerapp.loggedin.referandearn.ReferAndEarnView
import com.zenrevan.android.customerapp.root.webview.WebViewBuilder
import core.base.BaseRouter
import referandearn.ReferAndEarnBuilder.ReferAndEarnComponent
import core.rx.InteractorCompletableConverter
import converters.InteractorConverter
import webview.UrlChangeListener

class ReferAndEarnRouter(
  view: ReferAndEarnView,
  interactor: ReferAndEarnInteractor,
  component: ReferAndEarnComponent,
  screenStackFactory: ScreenStackFactory,
  viewProvider: BaseViewProvider,
  private val webViewBuilder: WebViewBuilder
) : BaseRouter<ReferAndEarnView, ReferAndEarnInteractor, ReferAndEarnComponent>(view, interactor, component), WebViewHost {

  /**
   * The stack is built during construction with this router and the view provider from
   * ReferAndEarnBindings, so every push and pop slides vertically.
   */
  private val screenStack = screenStackFactory.createScreenStack(
    viewRouter = this,
    viewProvider = viewProvider,
    transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
  )

  override fun attachWebView(title: String, url: String, listener: UrlChangeListener) {
    val secondaryScreenBuilder = { _: ViewGroup ->
      webViewBuilder.build(view as ViewGroup, title, url, listener, canShowRewardsSplash = false).screen
    }

    screenStack.pushElemAnimated(secondaryScreenBuilder).`as`(InteractorConverter(interactor)).subscribe()
  }

  override fun detachWebView() {
    screenStack.popElemAnimated().`as`(InteractorCompletableConverter(interactor)).subscribe()
  }

  /**
   * Returns the same stack instance, so pushes and pops made elsewhere share its state with
   * attachWebView and detachWebView.
   */
  fun getScreenStack(): ScreenStack = screenStack
}
