/*
 * Routes the loader-services screen and exposes one modal router built from the screen's view
 * provider.
 */
package app.galdeto

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.review.checkout.galdeto.GaldeToInteractor
import com.zenrevan.android.customerapp.loggedin.review.checkout.galdeto.GaldeToView
import core.base.BaseRouter

class GaldeToRouter(
  view: GaldeToView,
  interactor: GaldeToInteractor,
  component: GaldeToBuilder.ParentComponent,
  modalFactory: ModalElemFactory,
  viewProvider: BaseViewProvider,
) : BaseRouter<GaldeToView, GaldeToInteractor, GaldeToBuilder.ParentComponent>(
  view,
  interactor,
  component,
) {

  /**
   * Created once per router and bound to it through this.
   */
  val modal: ModalRouter2 = modalFactory.create(this, viewProvider)
}
