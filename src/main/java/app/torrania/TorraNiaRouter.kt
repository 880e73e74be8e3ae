/*
 * Routes the cancel-draft-trip screen. It gives the binding's root view, the interactor and the
 * component to BaseRouter, and it builds a modal helper from the injected factory.
 */
package app.torrania

import androidx.compose.runtime.internal.StabilityInferred
import core.base.BaseRouter
import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.torrania.TorraNiaInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.torrania.TorraNiaView
import app.resources.BaseViewProvider
import app.ui.binding2.TorraNiaBinding
import app.provider.ModalElemFactory

@StabilityInferred(parameters = 0)
class TorraNiaRouter(
  binding: TorraNiaBinding,
  interactor: TorraNiaInteractor,
  component: TorraNiaBuilder.Component,
  modalFactory: ModalElemFactory,
  viewProvider: BaseViewProvider,
) : BaseRouter<TorraNiaView, TorraNiaInteractor, TorraNiaBuilder.Component>(
  binding.root,
  interactor,
  component,
) {
  /**
   * The modal is created during construction and receives this router together with the screen's
   * view provider.
   */
  val modal = modalFactory.create(this, viewProvider)
}
