/*
 * Hosts the root of the RIB navigation tree and sets up its startup work. onCreate builds the
 * dependency component and injects this activity, creates a coroutine scope that reports to the
 * injected error handler, makes sure an app session id exists and launches four startup
 * coroutines. createRouter, an override of the base class, builds the RootRouter and keeps it for
 * back-press handling. When the back-press flag is on, BackPressCallback asks the router stack
 * whether it can take the press, and canHandleBackPress turns the callback off when it cannot;
 * onStart turns it back on.
 */
package com.zenrevan.android.customerapp

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.appupdate.RemoteConfigRepository
import app.base.activity.BaseRibActivity
import app.country3.CountryRepo
import app.di6.RootActivityComponents
import app.di6.RootActivityModule
import app.environment3.CoroutineScopeFactory
import app.coroutines.defaultDispatcher
import app.errorhandling.ErrorHandler
import app.moengage4.MayBeInitialiseMoEngage
import app.notification4.UnhandledNotificationsProvider
import app.order.di.AppLaunchInitializer
import app.remoteconfig2.BackPressFixFlag
import app.resources.AppRestartManager
import app.resources.RootActivityHandleErrorProvider
import app.resources.canHandleBackPressCoroutine
import app.resources.clearUnhandledNotificationsCoroutine
import app.resources.initLibsCoroutine
import app.resources.initialiseMoEngageCoroutine
import app.resources.setRootActivityReferenceCoroutine
import app.root2.RootBuilder
import app.root2.RootRouter
import rib.BaseView
import ids.MutableSessionIds
import ids.SessionIds
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * [RootActivity] is the activity that hosts the [RootRouter].
 */
class RootActivity : BaseRibActivity() {

    // ======================= PROPERTIES =======================
    lateinit var porterApplication: PorterApplication

    /**
     * Created in onCreate and cancelled in onDestroy, so every coroutine launched here ends with
     * the activity.
     */
    private lateinit var activityCoroutineScope: CoroutineScope

    @Inject
    lateinit var mutableIdsRepo: MutableSessionIds

    @Inject
    lateinit var idsRepo: SessionIds

    @Inject
    lateinit var backPressFixRepo: BackPressFixFlag

    /**
     * Set only in createRouter; BackPressCallback reads it, so a back press must not arrive before
     * the router is built.
     */
    private lateinit var router: RootRouter

    /**
     * Initialised only when canUseBackPressFix is true, so every access sits behind that flag or
     * inside the callback itself.
     */
    private lateinit var backPressCallback: BackPressCallback

    @Inject
    lateinit var mayBeInitialiseMoengage: MayBeInitialiseMoEngage

    @Inject
    lateinit var countryRepo: CountryRepo

    @Inject
    lateinit var remoteConfigRepo: RemoteConfigRepository

    @Inject
    lateinit var handleError: ErrorHandler

    @Inject
    lateinit var appRestarter: AppRestartManager

    @Inject
    lateinit var unhandledNotificationsProvider: UnhandledNotificationsProvider

    @Inject
    lateinit var initLibsAtAppLaunch: AppLaunchInitializer

    // ======================= LIFECYCLE METHODS =======================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RootActivityComponents
            .builder()
            .appComponent((application as PorterApplication).appComponent)
            .rootActivityModule(RootActivityModule(this))
            .build()
            .also {
                it.inject(this@RootActivity)
            }
        // Must follow injection, because the scope is built from the injected handleError.
        activityCoroutineScope = CoroutineScopeFactory().create(handleError)
        // An existing session id is kept; a new one is made only when none is set.
        if (idsRepo.appSessionId == null) {
            mutableIdsRepo.resetAppSessionId()
        }

        // These four launches are independent and run concurrently on defaultDispatcher, so
        // nothing orders one step before another.
        activityCoroutineScope.launch(context = defaultDispatcher) {
            initLibsCoroutine()
        }

        activityCoroutineScope.launch(context = defaultDispatcher) {
            setRootActivityReferenceCoroutine()
        }

        activityCoroutineScope.launch(context = defaultDispatcher) {
            clearUnhandledNotificationsCoroutine()
        }

        activityCoroutineScope.launch(context = defaultDispatcher) {
            initialiseMoEngageCoroutine()
        }

        if (backPressFixRepo.canUseBackPressFix) {
            backPressCallback = BackPressCallback()
            // Registered with this activity as lifecycle owner, so the dispatcher drops it when
            // the activity is destroyed.
            onBackPressedDispatcher.addCallback(this@RootActivity, backPressCallback)
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that no startup coroutine outlives the activity.
        activityCoroutineScope.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        analyticsManager.awsWrapper.pauseSession()
        appRestarter.onActivityPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.awsWrapper.resumeSession()
        // The restart check runs before onActivityResume records the resume.
        appRestarter.maybeRestartApp()
        appRestarter.onActivityResume()
    }

    override fun onStart() {
        if (backPressFixRepo.canUseBackPressFix) {
            // Re-enables the callback after canHandleBackPress has turned it off, so each start
            // intercepts back presses again.
            backPressCallback.isEnabled = true
        }
        super.onStart()
    }

    /**
     * Builds the [RootRouter] used for navigating to the initial view.
     */
    // ======================= METHODS OVERRIDDEN FROM BASE =======================
    override fun createRouter(parentViewGroup: ViewGroup): BaseView<*, *, *> {
        porterApplication = (applicationContext as PorterApplication)
        remoteConfigRepo = porterApplication.appComponent.remoteConfigRepo()
        handleError = porterApplication.appComponent.handleError()
        return RootBuilder(
            RootActivityHandleErrorProvider(this),
            porterApplication.appComponent
        ).build(
            parentViewGroup,
            this
        ).also {
            // Kept so that BackPressCallback can query the router stack.
            router = it
        }
    }

    override val screenName: String
        get() = "s_app_launch_screen"

    // When the router stack can't handle the back press, stop intercepting it and hand it on.
    private fun canHandleBackPress(canHandle: Boolean) {
        // With the callback off, the next back press goes to other handlers or the default
        // behaviour. canHandleBackPressCoroutine then runs on the main thread.
        if (!canHandle) {
            backPressCallback.isEnabled = false
            activityCoroutineScope.launch(Dispatchers.Main) {
                canHandleBackPressCoroutine()
            }
        }
    }

    // ======================= INNER CLASSES =======================

    inner class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The router reports its answer through the canHandleBackPress reference rather than a
            // return value.
            router.canStackHandleBackPress(::canHandleBackPress) // for handling back press
        }
    }
}
