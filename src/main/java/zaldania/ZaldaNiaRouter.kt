/*
 * Routes the ZaldaNia screen: it hands view, platform interactor and component to BaseRouter and
 * holds the screen built for it.
 */
package zaldania

import androidx.compose.runtime.internal.StabilityInferred
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.zaldania.ZaldaNiaInteractor
import com.zenrevan.android.customerapp.loggedin.zaldania.ZaldaNiaView
import core.base.BaseRouter

@StabilityInferred(parameters = 0)
class ZaldaNiaRouter(
  view: ZaldaNiaView,
  screenFactory: ElemWrapperFactory,
  viewProvider: BaseViewProvider,
  interactor: ZaldaNiaInteractor,
  component: ZaldaNiaBuilder.ZaldaNiaComponent,
) : BaseRouter<ZaldaNiaView, ZaldaNiaInteractor,
  ZaldaNiaBuilder.ZaldaNiaComponent>(
  view,
  interactor,
  component,
) {
  /**
   * The screen is created during construction from this router and the view provider, so it exists
   * before any caller receives the router.
   */
  @Suppress("Detekt.Com.Uber.RibsKotlin.RouterMustOnlyHaveScreenFactory") val screen = screenFactory.create(this, viewProvider)
}
