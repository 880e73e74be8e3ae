/*
 * Assembles the shared WelroVanInteractor through WelroVanFactory, taking the coroutine exception
 * handler, language repository and event recorder from the parent dependency; the view acts as
 * presenter, and analytics go through ScheduledMaintenanceAnalytics built on that recorder.
 */
package welrovan

import app.maintenance.ScheduledMaintenanceAnalytics
import app.maintenance.WelroVanFactory
import app.maintenance.WelroVanParams
import com.zenrevan.android.customerapp.root.welrovan.WelroVanView
import `in`.porter.customerapp.shared.root.welrovan.WelroVanInteractor

internal object InteractorBuilder {
  fun build(
    view: WelroVanView,
    dependency: WelroVanBuilder.ParentDependency,
    params: WelroVanParams
  ): WelroVanInteractor {
    return WelroVanFactory.build(
      coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      presenter = view,
      params = params,
      appLanguageRepo = dependency.appLanguageRepo(),
      analytics = ScheduledMaintenanceAnalytics(
        eventRecorder = dependency.eventRecorder()
      )
    )
  }
}
