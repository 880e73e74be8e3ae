/*
 * Builds the shared promotions card interactor from the dependency graph, the params, the tap
 * listener and the view as presenter. The imported factory is app.cards.VelviFenBuilder under an
 * alias, not the builder in this package.
 */
package velvifen

import analytics2.AnalyticsAdapter
import `in`.porter.customerapp.shared.loggedin.booking.velvifen.VelviFenInteractor
import app.cards.CardTapListener
import app.cards.VelviFenBuilder as VelviFenInteractorFactory
import app.cards.VelviFenParams
import com.zenrevan.android.customerapp.loggedin.booking.velvifen.VelviFenView
import velvifen.VelviFenBuilder.VelviFenDependency

object VelviFenInteractorBuilder {
  fun build(
    dependency: VelviFenDependency,
    params: VelviFenParams,
    listener: CardTapListener,
    view: VelviFenView,
  ): VelviFenInteractor {
    return VelviFenInteractorFactory().build(
      exceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      params = params,
      presenter = view,
      listener = listener,
      analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
      appLanguageRepo = dependency.appLanguageRepo(),
      eventRecorder = dependency.eventRecorder(),
    )

  }
}
