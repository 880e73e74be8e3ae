/*
 * Gathers the add-money interactor's dependencies from the parent component. It passes them, with
 * the screen's params and listener, to the shared factory, which is imported here as
 * AddMoneyInteractorFactory.
 */
package app.addmoney4

import addmoney.AddMoneyInteractorBuilder as AddMoneyInteractorFactory
import addmoney.AddMoneyParams
import addmoney.ProceedListener
import analytics2.AnalyticsAdapter
import com.zenrevan.android.customerapp.loggedin.addmoney.AddMoneyView
import `in`.porter.customerapp.shared.loggedin.addmoney.AddMoneyInteractor

object AddMoneyInteractorBuilder {
  /**
   * A new factory is created on each call. The analytics manager is wrapped in AnalyticsAdapter
   * before it is handed over.
   */
  fun build(
    view: AddMoneyView,
    dependency: AddMoneyBuilder.AddMoneyParent,
    params: AddMoneyParams,
    listener: ProceedListener
  ): AddMoneyInteractor = AddMoneyInteractorFactory().build(
    dependency.interactorCoroutineExceptionHandler(),
    view,
    dependency.analyticsManager().let { AnalyticsAdapter(it) },
    listener,
    dependency.uiUtilityMP(),
    params,
    dependency.appLanguageRepo(),
    dependency.eventRecorder(),
    dependency.paymentConfigRepo()
  )
}
