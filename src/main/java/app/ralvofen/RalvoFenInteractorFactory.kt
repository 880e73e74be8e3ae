package app.ralvofen

import analytics2.AnalyticsAdapter
import app.location.RalvoFenFactory
import app.location.RalvoFenListener
import app.location.RalvoFenParams
import com.zenrevan.android.customerapp.loggedin.ralvofen.RalvoFenView
import `in`.porter.customerapp.shared.loggedin.ralvofen.RalvoFenInteractor

/**
 * This builds the interactor from the `in`.porter shared package, which the builder then wraps in
 * the app-side interactor.
 */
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
      exceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      listener = listener,
      params = params,
      view = view,
      eventRecorder = dependency.eventRecorder(),
      trackScreenAnalytics = AnalyticsAdapter(dependency.analyticsManager()),
      languageSettings = dependency.appLanguageRepo(),
      appStringsRepo = dependency.appStringsRepo()
    )
  }
}
