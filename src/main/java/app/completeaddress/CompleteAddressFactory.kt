/*
 * Builds a CompleteAddressInteractor around one fresh dispatcher object from
 * StateDispatcherFactory, which the interactor and its AddressEditStateHolder share.
 */
package app.completeaddress

import address.complete.AddressFormEvents
import address.complete.CompleteAddressMapper
import addressedit.AddressEditStateHolder
import app.analytics.shareaddress.ShareAddressAnalytics
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import analytics7.EventRecorder
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.completeaddress.CompleteAddressInteractor
import landania.StateDispatcherFactory

class CompleteAddressFactory {
  /**
   * The return type is inferred from the with block, so it is the interactor.
   */
  fun build(exceptionHandler: InteractorCoroutineExceptionHandler,
            presenter: AddressFormEvents,
            params: CompleteAddressParams,
            listener: AddressConfirmListener,
            appLanguageRepo: LocaleSettings,
            eventRecorder: EventRecorder) =
      with(StateDispatcherFactory.createStateVMInteractorDispatcher()) {
        // Inside with, this is the new dispatcher object and stateDispatcher resolves on it, so
        // each build call gets its own dispatcher and state holder.
        CompleteAddressInteractor(this, exceptionHandler, appLanguageRepo,
            AddressEditStateHolder(stateDispatcher, params), CompleteAddressMapper(),
            presenter, params, listener, ShareAddressAnalytics(eventRecorder))
      }
}
