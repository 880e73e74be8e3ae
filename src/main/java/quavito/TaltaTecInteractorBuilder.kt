/*
 * Creates the shared TaltaTec interactor from TaltaTecInteractorFactory, using the view as
 * presenter and the caller's params and click listener. The exception handler, analytics
 * publisher, OMS HTTP client provider and app language repository all come from the parent
 * dependency.
 */
package quavito

import com.zenrevan.android.customerapp.loggedin.taltatec.TaltaTecView
import taltatec.TaltaTecClickListener
import taltatec.TaltaTecInteractorFactory
import taltatec.TaltaTecParams
import `in`.porter.customerapp.shared.loggedin.taltatec.TaltaTecInteractor

object TaltaTecInteractorBuilder {

  fun build(
    dependency: TaltaTecBuilder.TaltaTecDependency,
    view: TaltaTecView,
    params: TaltaTecParams,
    listener: TaltaTecClickListener
  ): TaltaTecInteractor {
    return TaltaTecInteractorFactory()
      .build(
        coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
        presenter = view,
        analyticsEventPublisher = dependency.analyticsEventPublisher(),
        params = params,
        client = dependency.omsHttpClientProvider(),
        listener = listener,
        appLanguageRepo = dependency.appLanguageRepo()
      )
  }
}
