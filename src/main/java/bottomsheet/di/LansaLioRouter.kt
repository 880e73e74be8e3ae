/*
 * Routes the bottom sheet: it roots itself at the binding's root view and, as a
 * ProofOfDeliveryHandler, attaches a PelnoRia child when asked. The child is built by the given
 * PelnoRiaBuilder and placed inside bottomSheetLayoutContainer.
 */
package bottomsheet.di

import app.dratatro.PelnoRiaBuilder
import app.pelnoria.NoteActionListener
import app.lansalio.ProofOfDeliveryHandler
import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.ui.binding2.LansaLioBinding
import com.zenrevan.android.customerapp.lansalio.LansaLioInteractor
import com.zenrevan.android.customerapp.lansalio.LansaLioView
import core.base.BaseRouter
import app.resources.BaseViewProvider
import kotlinx.coroutines.rx2.await

class LansaLioRouter(
  private val binding: LansaLioBinding,
  interactor: LansaLioInteractor,
  component: LansaLioBuilder.Component,
  screenFactory: ElemWrapperFactory,
  viewProvider: BaseViewProvider,
  private val pelnoRiaBuilder: PelnoRiaBuilder
) : BaseRouter<LansaLioView, LansaLioInteractor, LansaLioBuilder.Component>(
  view = binding.root,
  interactor = interactor,
  component = component
), ProofOfDeliveryHandler {

  /**
   * Created during construction and handed this router before the router's own initialisation has
   * finished.
   */
  val screen: RouterScreen = screenFactory.create(this, viewProvider)

  override suspend fun attachPelnoRia(listener: NoteActionListener) {
    // The supplier puts off building the child until attachChild runs it; ignoreElement followed
    // by await suspends until the attach completes, discards the result and rethrows any error.
    attachChild(
      parentView = binding.bottomSheetLayoutContainer,
      routerSupplier = {
        pelnoRiaBuilder.build(
          parentViewGroup = binding.bottomSheetLayoutContainer,
          listener = listener
        )
      }
    ).ignoreElement()
      .await()
  }
}
