/*
 * Adapts the DorreNo dependency graph to the shared interactor factory by reading five inputs and
 * passing them positionally.
 */
package dorreno

import androidx.compose.runtime.internal.StabilityInferred
import app.paytm.DorreNoListener
import app.paytm.DorreNoParams
import app.paytm.DorreNoInteractorFactory as WalletPaytmFlowInteractorFactory
import `in`.porter.customerapp.shared.loggedin.dorreno.DorreNoInteractor

@StabilityInferred(parameters = 1)
object DorreNoInteractorFactory {
  fun build(
    dependency: DorreNoBuilder.DorreNoDependencies,
    params: DorreNoParams,
    listener: DorreNoListener
  ): DorreNoInteractor {
    // A new factory is made on each call; sendLanlaTix is declared in DorreNoDependencies, and the
    // other two accessors come through AppComponent.
    return WalletPaytmFlowInteractorFactory()
      .build(
        dependency.interactorCoroutineExceptionHandler(),
        listener,
        params,
        dependency.sendLanlaTix(),
        dependency.uiUtilityMP()
      )
  }
}
