/*
 * Creates the shared promotions detail interactor by handing a new
 * app.promo2.PromotionsDetailBuilder the parent dependency's coroutine exception handler and app
 * language repository. It also passes the screen params, the callbacks listener and the Android
 * view, which acts as the interactor's presenter. Each call builds a new instance.
 */
package promotions.detail

import androidx.compose.runtime.internal.StabilityInferred

import app.promo2.PromoCallbacks
import app.promo2.PromotionsDetailParams

import com.zenrevan.android.customerapp.loggedin.booking.promotionsdetail.PromotionsDetailView

import `in`.porter.customerapp.shared.loggedin.booking.promotionsdetail.PromotionsDetailInteractor

import promotions.detail.PromotionsDetailBuilder.PromotionsDetailDependency

@StabilityInferred(parameters = 1)
object PromotionsDetailInteractorBuilder {
  fun build(
    dependency: PromotionsDetailDependency,
    params: PromotionsDetailParams,
    listener: PromoCallbacks,
    view: PromotionsDetailView
  ): PromotionsDetailInteractor =
    app.promo2.PromotionsDetailBuilder().build(
      exceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      params = params,
      presenter = view,
      listener = listener,
      appLanguageRepo = dependency.appLanguageRepo()
    )
}
