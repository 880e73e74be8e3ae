/*
 * Manages the child screens of the logged-out area by attaching and detaching child routers inside
 * one shared FrameLayout. Each attach method builds a child through its builder inside attachChild
 * and stores the new router in a matching nullable field. It then reduces the reactive result to a
 * Completable and suspends on it with await, so callers resume only once attaching has finished,
 * and errors are rethrown into the coroutine. Detach methods read the stored router, call
 * detachChild, clear the field and await completion. The register step also publishes its
 * interactor through a ReplaySubject so other parts of the flow can reach it.
 */
package app.customer4

import android.widget.FrameLayout
import app.brivozo.BrivoZoBuilder
import app.brivozo.BrivoZoRouter
import app.zenlano.BrivoZoParams
import app.zenlano.LocaleSelectionListener
import app.callbacks2.RegisterBuilder
import app.callbacks2.RegisterFlowHandler
import app.callbacks2.RegisterRouter
import app.checkexists.di.CheckExistsBuilder
import app.checkexists.di.CheckExistsRouter
import app.consent.ConsentData
import app.consent4.TalveBexDependency
import app.login4.LoginDetails
import app.loggedout.RegistrationFlow
import app.loggedout.SignUpData
import app.provider.SlideTransition
import app.provider.SlideTransition.NavigationType
import app.provider.StackFactory
import app.provider.ViewStack
import app.talvebex.TalveBexBuilder
import app.talvebex.TalveBexRouter
import app.verifyotp.VerifyOtpRouter
import app.verifyotp.VerifyOtpRouterBuilder
import app.verifyotp2.VerifyOtpBuildRequest
import com.zenrevan.android.customerapp.loggedout.LoggedOutInteractor
import core.base.BaseRouter
import app.customer4.LoggedOutBuilder.LoggedOutComponent
import io.reactivex.subjects.ReplaySubject
import kotlinx.coroutines.rx2.await

class LoggedOutRouter(
    view: FrameLayout,
    interactor: LoggedOutInteractor,
    component: LoggedOutComponent,
    stackFactory: StackFactory,
    private val checkExistsBuilder: CheckExistsBuilder,
    private val registerBuilder: RegisterBuilder,
    private val verifyOtpBuilder: VerifyOtpRouterBuilder,
    private val brivoZoBuilder: BrivoZoBuilder,
    private val talveBexBuilder: TalveBexBuilder
) : BaseRouter<FrameLayout, LoggedOutInteractor, LoggedOutComponent>(view, interactor, component), RegistrationFlow {
    /**
     * Each router field holds the currently attached child for that screen or null; the private
     * setters mean only this class's attach and detach methods change them.
     */
    var checkExistsRouter: CheckExistsRouter? = null
        private set
    var registerRouter: RegisterRouter? = null
        private set
    var verifyOtpRouter: VerifyOtpRouter? = null
        private set
    var brivoZoRouter: BrivoZoRouter? = null
        private set
    var talveBexRouter: TalveBexRouter? = null
        private set
    /**
     * View stack created for this router with a vertical slide transition.
     */
    val stack: ViewStack = stackFactory.create(this, SlideTransition(NavigationType.VERTICAL))
    /**
     * A ReplaySubject keeps every handler it has emitted and replays them to each new subscriber,
     * so a subscriber arriving after attachRegister finished still receives the register
     * interactor; every successful attachRegister adds one more entry.
     */
    val registerStepStream: ReplaySubject<RegisterFlowHandler> = ReplaySubject.create<RegisterFlowHandler>()

    /**
     * isToSignup is passed on as refreshAppConfigOnLanguageChange and referralCode as ipAddress.
     */
    override suspend fun attachCheckExists(isToSignup: Boolean, referralCode: String?) {
        // The router is stored inside the builder lambda, so the field is already set when the
        // build runs, before await returns; ignoreElement discards the built router because it is
        // kept in the field.
        attachChild(view) {
            checkExistsBuilder.build(
                parentViewGroup = it,
                refreshAppConfigOnLanguageChange = isToSignup,
                ipAddress = referralCode
            ).also { checkExistsRouter = it }
        }.ignoreElement()
            .await()
    }

    override suspend fun detachBrivoZo() {
        // A null field means nothing is attached and the call returns at once. The field is
        // cleared right after detachChild returns and before awaiting, so a second call made
        // during the detach finds null and does nothing.
        brivoZoRouter?.let {
            detachChild(view, it)
                .also { brivoZoRouter = null }
                .await()
        }
    }

    override suspend fun attachBrivoZo(brivoZoParams: BrivoZoParams, localeSelectionListener: LocaleSelectionListener) {
        attachChild(view) {
            brivoZoBuilder.build(
                parentViewGroup = it,
                params = brivoZoParams,
                listener = localeSelectionListener
            ).also { brivoZoRouter = it }
        }.ignoreElement()
            .await()
    }

    /**
     * The four arguments are packed into VerifyOtpBuildRequest in the same positional order; the
     * nullable ones are passed through unchanged.
     */
    override suspend fun attachVerifyOtp(phoneNumber: String, signUpData: SignUpData?, otpSessionId: String?, consentData: ConsentData?) {
        attachChild(view) {
            verifyOtpBuilder.build(
                it,
                VerifyOtpBuildRequest(phoneNumber, signUpData, otpSessionId, consentData)
            ).also { verifyOtpRouter = it }
        }.ignoreElement()
            .await()
    }

    /**
     * True from the moment attachRegister builds the child until detachRegister clears the field,
     * letting callers check before attaching again.
     */
    override fun registerAttached(): Boolean = registerRouter != null

    override suspend fun attachRegister(loginDetails: LoginDetails, referralCode: String?) {
        attachChild(view) {
            registerBuilder.build(parentViewGroup = it, validLoginDetails = loginDetails, ipAddress = referralCode)
                .also { registerRouter = it }
        }
            .doOnSuccess {
                // The child's interactor is cast to RegisterFlowHandler before it is published; if
                // the cast fails, the exception turns the attach into an error and await rethrows
                // it.
                registerStepStream.onNext(it.interactor as RegisterFlowHandler)
            }
            .ignoreElement()
            .await()
    }

    override suspend fun detachRegister() {
        registerRouter?.let {
            detachChild(view, it)
                .also { registerRouter = null }
                .await()
        }
    }

    override suspend fun detachVerifyOtp() {
        verifyOtpRouter?.let {
            detachChild(view, it)
                .also { verifyOtpRouter = null }
                .await()
        }
    }

    suspend fun detachCheckExists() {
        checkExistsRouter?.let {
            detachChild(view, it)
                .also { checkExistsRouter = null }
                .await()
        }
    }

    override suspend fun attachTalveBex(userConsentDependency: TalveBexDependency) {
        attachChild(view) {
            talveBexBuilder.build(
                parentViewGroup = it,
                sharedDependency = userConsentDependency
            ).also { talveBexRouter = it }
        }.ignoreElement()
            .await()
    }

    override suspend fun detachTalveBex() {
        // Unlike the other detach methods, this passes the field to detachChild without a null
        // check and then clears it.
        detachChild(view, talveBexRouter)
            .also { talveBexRouter = null }
            .await()
    }
}
