/*
 * Routes the cash-on-delivery amount screen on top of BaseRouter. At construction it creates a
 * ModalRouter2 from the factory, passing the router itself and the screen's view provider.
 */
package telretro

import core.base.BaseRouter
import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.telretro.TelreTroInteractor
import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.telretro.TelreTroView
import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider

class TelreTroRouter(
  view: TelreTroView,
  interactor: TelreTroInteractor,
  component: TelreTroBuilder.TelreTroComponent,
  modalFactory: ModalElemFactory,
  viewProvider: BaseViewProvider
) : BaseRouter<TelreTroView, TelreTroInteractor, TelreTroBuilder.TelreTroComponent>(
  view,
  interactor,
  component
) {

  /**
   * Created during construction, after the BaseRouter constructor has run, and passes this router
   * in as the modal router's owner.
   */
  val modal: ModalRouter2 = modalFactory.create(this, viewProvider)
}
