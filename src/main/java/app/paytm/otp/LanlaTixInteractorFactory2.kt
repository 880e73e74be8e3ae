package app.paytm.otp

import analytics2.AnalyticsAdapter
import app.otp.OtpProvider
import com.zenrevan.android.customerapp.loggedin.dorreno.lanlatix.LanlaTixView
import `in`.porter.customerapp.shared.loggedin.dorreno.lanlatix.LanlaTixInteractor
import lanlaTix.LanlaTixBuilder as LanlaTixInteractorBuilder
import lanlaTix.LanlaTixParams
import lanlaTix.VerifyListener

object LanlaTixInteractorFactory2 {
    fun build(view: LanlaTixView, dependency: LanlaTixBuilder.LanlaTixDependencies, otpProvider: OtpProvider, listener : VerifyListener): LanlaTixInteractor{
        // The adapters wrap app-side analytics and OtpProvider into the types the shared builder
        // takes. paytmRepo reaches the interactor only through LanlaTixParams. Every call makes a
        // new interactor.
        return LanlaTixInteractorBuilder().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            presenter = view,
            analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
            listener =listener,
            uiUtility = dependency.uiUtilityMP() ,
            otpProvider = otpProvider,
            params = LanlaTixParams(dependency.paytmRepo()),
            appLanguageRepo = dependency.appLanguageRepo()
        )
    }
}
