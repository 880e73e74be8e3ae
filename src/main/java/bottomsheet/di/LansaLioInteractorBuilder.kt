/*
 * Creates the shared LansaLio interactor through LansaLioFactory, using the view as its presenter
 * and taking the coroutine exception handler, date-time utility and event recorder from the parent
 * component. LansaLioBuilder.build calls this before any router exists, so the result starts
 * without one.
 */
package bottomsheet.di

import app.lansalio.LansaLioFactory
import app.lansalio.LansaLioListener
import app.lansalio.LansaLioParams
import `in`.porter.customerapp.shared.lansalio.LansaLioInteractor
import com.zenrevan.android.customerapp.lansalio.LansaLioView

object LansaLioInteractorBuilder {
  fun build(
    view: LansaLioView,
    dependency: LansaLioBuilder.ParentComponent,
    params: LansaLioParams,
    listener: LansaLioListener
  ): LansaLioInteractor {
    return LansaLioFactory()
      .build(
        exceptionHandler = dependency.interactorCoroutineExceptionHandler(),
        presenter = view,
        params = params,
        listener = listener,
        dateTimeUtility = dependency.dateTimeUtility(),
        eventRecorder = dependency.eventRecorder()
      )
  }
}
