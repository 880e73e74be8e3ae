/*
 * Turns the screen's parent dependency into arguments for the payments library's interactor
 * builder. The view becomes the presenter, and params and listener pass through unchanged. The
 * analytics tracker is wrapped in an AnalyticsAdapter, and every other collaborator is fetched
 * from the dependency on each call.
 */
package paymentflow.paymentoptions

import analytics2.AnalyticsAdapter
import app.payment2.PaymentOptionsBuilder as PaymentOptionsInteractorBuilder
import app.payment2.PaymentOptionsParams
import app.payment2.WalletActionListener
import com.zenrevan.android.customerapp.loggedin.paymentflow.paymentoptions.PaymentOptionsView

internal object PaymentOptionsInteractorFactory {
    fun build(
        view: PaymentOptionsView,
        dependency: PaymentOptionsBuilder.PaymentOptionsDependency,
        params: PaymentOptionsParams,
        listener: WalletActionListener
    ) = PaymentOptionsInteractorBuilder().run {
        build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            presenter = view,
            analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
            listener = listener,
            params = params,
            appLanguageRepo = dependency.appLanguageRepo(),
            featureConfigRepo = dependency.featureConfigRepo(),
            eventRecorder = dependency.eventRecorder(),
            appStringsRepo = dependency.appStringsRepo()
        )
    }
}
