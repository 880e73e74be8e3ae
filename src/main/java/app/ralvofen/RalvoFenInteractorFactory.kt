/*
 * Builds the RalvoFen interactor with RalvoFenFactory. The coroutine exception handler, event
 * recorder, analytics, language repository and string repository come from the parent component,
 * and the view serves as presenter. Analytics is wrapped in AnalyticsAdapter before it is passed
 * on. Each call creates a new RalvoFenFactory.
 */
package app.ralvofen

import analytics2.AnalyticsAdapter
import app.location.RalvoFenFactory
import app.location.LocationListener2 as RalvoFenListener
import app.location.RalvoFenParams
import com.zenrevan.android.customerapp.loggedin.ralvofen.RalvoFenView
import `in`.porter.customerapp.shared.loggedin.ralvofen.RalvoFenInteractor

object RalvoFenInteractorFactory {
  @Suppress("LongMethod")
  fun build(
    view: RalvoFenView,
    dependency: RalvoFenBuilder.ParentComponent,
    params: RalvoFenParams,
    listener: RalvoFenListener
  ): RalvoFenInteractor {
    val factory = RalvoFenFactory()
    return factory.build(
      coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      listener = listener,
      params = params,
      presenter = view,
      eventRecorder = dependency.eventRecorder(),
      analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
      appLanguageRepo = dependency.appLanguageRepo(),
      appStringsRepo = dependency.appStringsRepo()
    )
  }
}
