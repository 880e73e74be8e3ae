/*
 * Switches the root screen between a config step, a splash step and a scheduled-maintenance
 * blocker by calling replaceElem on one vertically sliding view stack. Each attach call builds its
 * child and converts the result through InteractorConverter before subscribing. On success it
 * publishes the child's interactor through a behavior subject or records the child's router. Once
 * a blocker is attached, later splash and blocker requests are ignored. A new config step resets
 * both the splash subject and the splash router.
 */
package app.root2

import androidx.compose.runtime.internal.StabilityInferred
import app.provider.SlideTransition
import app.provider.StackFactory
import app.provider.ViewStack
import app.remoteconfig2.BackPressFixFlag
import app.ui.binding2.ErrorViewBinding2
import app.config4.ConfigParams
import app.config4.DeepLinkHandler
import converters.InteractorConverter
import app.maintenance.WelroVanParams
import app.root.RootViewAttacher
import app.splash.LocationHandler
import app.splash.SplashParams
import io.reactivex.subjects.BehaviorSubject
import core.base.BaseRouter
import app.di.factories3.LoginStatusStreams
import app.di.factories3.ConfigBuilder
import splash.StagingPickerListener
import app.root2.RootBuilder.RootComponent
import splash.SplashBuilder
import splash.SplashRouter
import com.zenrevan.android.customerapp.rootv2.RootInteractor
import com.zenrevan.android.customerapp.rootv2.RootView
import io.reactivex.disposables.Disposable
import welrovan.WelroVanBuilder
import welrovan.ScheduledMaintenanceRouter

@StabilityInferred(parameters = 0)
class RootRouter(
    ribBinding: ErrorViewBinding2,
    interactor: RootInteractor,
    component: RootComponent,
    stackFactory: StackFactory,
    private val splashBuilder: SplashBuilder,
    private val configBuilder: ConfigBuilder,
    private val welroVanBuilder: WelroVanBuilder,
    private val backPressFixRepo: BackPressFixFlag,
) : BaseRouter<RootView, RootInteractor, RootComponent>(ribBinding.root, interactor, component), RootViewAttacher {
    private val stack: ViewStack = stackFactory.create(
        this,
        SlideTransition(SlideTransition.NavigationType.VERTICAL),
        ribBinding.rootContainer,
    )

    /**
     * Replays the latest config interactor to late subscribers, and unlike the splash subject it
     * is never replaced.
     */
    private val configStepSubject: BehaviorSubject<LoginStatusStreams> = BehaviorSubject.create()
    /**
     * This is a var because attachConfig swaps in a new subject, so anyone still holding the old
     * one from splashStepStream stops seeing later splash interactors.
     */
    private var splashStepSubject: BehaviorSubject<StagingPickerListener> = BehaviorSubject.create()
    private var splashRouter: SplashRouter? = null
    /**
     * Set once a maintenance blocker attaches and never reset here, so it stays the gate for every
     * later splash and blocker request.
     */
    private var blockerRouter: ScheduledMaintenanceRouter? = null

    val configStepStream: BehaviorSubject<LoginStatusStreams>
        get() = configStepSubject

    val splashStepStream: BehaviorSubject<StagingPickerListener>
        get() = splashStepSubject

    override fun attachConfig(configParams: ConfigParams, configListener: DeepLinkHandler) {
        stack.replaceElem({ configBuilder.build(it, configParams, configListener).stack }, false)
            .doOnSuccess {
                // Requires the config child's interactor to implement LoginStatusStreams, or the
                // cast throws.
                configStepSubject.onNext(it.viewRouter.interactor as LoginStatusStreams)
                // A fresh config step starts the splash step over.
                splashStepSubject = BehaviorSubject.create()
                splashRouter = null
            }
            .`as`(InteractorConverter(interactor))
            .subscribe()
    }

    override fun attachSplash(splashParams: SplashParams, listener: LocationHandler) {
        // The blocker takes precedence, so a splash requested after it has attached is dropped.
        if (blockerRouter != null) return
        stack.replaceElem({ splashBuilder.build(it, splashParams, listener).getScreen() }, false)
            .doOnSuccess {
                splashStepSubject.onNext(it.viewRouter.interactor as StagingPickerListener)
                splashRouter = it.viewRouter as SplashRouter
            }
            .`as`(InteractorConverter(interactor))
            .subscribe()
    }

    override fun attachScheduleMaintenanceBlocker(params: WelroVanParams) {
        if (blockerRouter != null) return

        // splashRouter is set only by a splash attach and cleared by a config attach, so this pop
        // runs only when the most recent attach was a splash.
        if (splashRouter != null) {
            stack.popElem(false)
        }
        stack
            .replaceElem({ welroVanBuilder.build(it, params).stack }, false)
            // Remembered so that neither a later splash nor a second blocker goes over this one.
            .doOnSuccess { blockerRouter = it.viewRouter as ScheduledMaintenanceRouter }
            .`as`(InteractorConverter(interactor))
            .subscribe()
    }

    override fun handleBackPress(): Boolean {
        return when {
            // The stack handles the press here only while the back-press fix flag is off and the
            // stack says it can. Its own result is discarded and true is returned; otherwise the
            // base router decides.
            !backPressFixRepo.canUseBackPressFix && stack.canHandleBackPress() -> {
                stack
                    .handleBackPress(true)
                    .`as`(InteractorConverter(interactor))
                    .subscribe()
                true
            }
            else -> super.handleBackPress()
        }
    }

    /**
     * Unlike handleBackPress, this always asks the stack and passes its Boolean result to
     * onResult, with errors ignored. The caller owns the returned Disposable.
     */
    fun canStackHandleBackPress(onResult: (Boolean) -> Unit): Disposable {
        return stack.handleBackPress(true)
            .`as`(InteractorConverter(interactor))
            .subscribe({ onResult(it) }, { })
    }

    override fun willDetach() {
        // The stack is cleared before the base router runs its own detach.
        stack.clear(false).subscribe()
        super.willDetach()
    }
}
