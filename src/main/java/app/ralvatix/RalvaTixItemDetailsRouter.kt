/*
 * Routes the RalvaTixItemDetails screen, giving BaseRouter the binding's root as its view along
 * with the interactor and component.
 */
package app.ralvatix

import androidx.compose.runtime.internal.StabilityInferred
import app.provider.ElemWrapperFactory
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.ui.binding2.RalvaTixItemDetailsBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.loadassistitemdetails.RalvaTixItemDetailsInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.loadassistitemdetails.RalvaTixItemDetailsView
import core.base.BaseRouter

@StabilityInferred(parameters = 0)
class RalvaTixItemDetailsRouter(
  binding: RalvaTixItemDetailsBinding,
  interactor: RalvaTixItemDetailsInteractor,
  component: RalvaTixItemDetailsBuilder.Component,
  modalFactory: ModalElemFactory,
  viewProvider: BaseViewProvider,
  screenFactory: ElemWrapperFactory

) : BaseRouter<RalvaTixItemDetailsView, RalvaTixItemDetailsInteractor, RalvaTixItemDetailsBuilder.Component>(
  view = binding.root,
  interactor = interactor,
  component = component
) {

  /**
   * The modal and screen wrappers are both created during construction from this router and the
   * same view provider, so they exist before any routing call.
   */
  val modal = modalFactory.create(this, viewProvider)
  val screen = screenFactory.create(this, viewProvider)
}
