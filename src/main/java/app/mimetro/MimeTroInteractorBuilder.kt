/*
 * Creates the MimeTro interactor with a fresh MimeTroFactory. The factory gets the caller's
 * params, presenter and back-press listener, plus runtime services read from the parent
 * dependency.
 */
package app.mimetro

import app.cashpayment.BackPressListener
import app.cashpayment.MimeTroFactory
import app.cashpayment.MimeTroParams
import app.cashpayment2.PaymentModeView2
import `in`.porter.customerapp.shared.loggedin.rateorder.mimetro.MimeTroInteractor

object MimeTroInteractorBuilder {

    /**
     * The view that MimeTroBuilder passes in is accepted as the PaymentModeView2 presenter. A new
     * factory is made on each call, so nothing is cached between builds.
     */
    fun build(
        dependency: MimeTroBuilder.MimeTroDependency,
        presenter: PaymentModeView2,
        params: MimeTroParams,
        listener: BackPressListener
    ): MimeTroInteractor = MimeTroFactory()
        .build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            params = params,
            presenter = presenter,
            listener = listener,
            uiUtility = dependency.uiUtilityMP(),
            httpClient = dependency.omsHttpClientProvider(),
            appLanguageRepo = dependency.appLanguageRepo()
        )
}
