/*
 * Connects the promotions builder to the shared promotions interactor factory, taking each
 * collaborator from Dependencies2.
 */
package promotions3

import analytics2.AnalyticsAdapter
import androidx.work.WorkManager
import app.promotions.PromoItemTapListener
import app.promotions.PromotionsParams
import com.zenrevan.android.customerapp.loggedin.booking.promotions.PromotionsView
import `in`.porter.customerapp.shared.loggedin.booking.promotions.PromotionsInteractor
import promo.impression.PromoImpressionScheduler

class PromotionsInteractorFactory {

    /**
     * The view is passed in as the presenter, analytics go through AnalyticsAdapter, and promo
     * impressions are recorded through a PromoImpressionScheduler on the WorkManager instance for
     * the dependency's context. The exception handler, HTTP client provider, lifecycle stream,
     * language repo and event recorder come straight from the parent.
     */
    fun build(
        dependency: PromotionsBuilder.Dependencies2,
        params: PromotionsParams,
        listener: PromoItemTapListener,
        view: PromotionsView
    ): PromotionsInteractor = app.promotions.PromotionsInteractorFactory().build(
        exceptionHandler = dependency.interactorCoroutineExceptionHandler(),
        params = params,
        httpClientProvider = dependency.gatewayHttpClientProvider(),
        presenter = view,
        listener = listener,
        analyticsManager = AnalyticsAdapter(analyticsManager = dependency.analyticsManager()),
        recordPromoImpressionJob = PromoImpressionScheduler(
            workManager = WorkManager.getInstance(dependency.context())
        ),
        appLifeCycleEventStream = dependency.appLifeCycleEventStream(),
        appLanguageRepo = dependency.appLanguageRepo(),
        eventRecorder = dependency.eventRecorder(),
    )
}
