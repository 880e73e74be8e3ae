/*
 * Routes the goods picker and handles its quantity alert. Attaching the alert pushes a TellaRen
 * modal onto this router's RouterScreen, and detaching it pops the modal. The screen is created in
 * init, with this router and the view provider.
 */
package goods2

import app.goods2.GoodsQuantityAlertHandler
import app.tellaren.TellaRenBuilder
import app.velnovo.TellaRenParams
import app.velnovo.QuantityPickerActions
import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import app.rx.callable.asComputationCompletable
import app.ui.binding2.GoodsBinding
import com.zenrevan.android.customerapp.loggedin.review.goods.GoodsInteractor
import com.zenrevan.android.customerapp.loggedin.review.goods.GoodsView
import core.base.BaseRouter

class GoodsRouter(
  binding: GoodsBinding,
  interactor: GoodsInteractor,
  component: GoodsBuilder.GoodsComponent,
  screenFactory: ElemWrapperFactory,
  viewProvider: BaseViewProvider,
  private val tellaRenBuilder: TellaRenBuilder
) : BaseRouter<GoodsView, GoodsInteractor, GoodsBuilder.GoodsComponent>(
  binding.root,
  interactor,
  component
), GoodsQuantityAlertHandler {
  val screen: RouterScreen

  init {
    screen = screenFactory.create(
      viewRouter = this,
      viewProvider = viewProvider
    )
  }

  override fun attachGoodsQuantityAlert(
    params: TellaRenParams,
    listener: QuantityPickerActions
  ) {
    // The lambda receives the container as it, builds the TellaRen router there and returns that
    // router's modal. ignoreElement drops the push result, and the Completable goes through
    // asComputationCompletable before being subscribed. The returned Disposable is not kept.
    screen.pushModal {
      tellaRenBuilder.build(
        parentViewGroup = it,
        params = params,
        listener = listener
      ).modal
    }.ignoreElement()
      .asComputationCompletable()
      .subscribe()
  }

  override fun detachGoodsQuantityAlert() {
    // The pop is subscribed with no callbacks, so its result is not observed.
    screen.popModal().subscribe()
  }
}
