/*
 * Base activity that injects an analytics tracker during onCreate, logs most lifecycle transitions
 * to it, and republishes Android callbacks as streams for subclasses and other components.
 * Lifecycle states, new intents and permission results pass through Rx relays and a subject that
 * replay nothing, so a collector only sees events emitted after it subscribes. The Flow properties
 * wrap those Rx sources. Hardware back presses go to a coroutine shared flow instead. Subclasses
 * must supply screenName, which tags every analytics record.
 */
package app.base.activity

import analytics2.AnalyticsTracker
import analytics.di.DaggerAnalyticsComponent
import analytics.di.RibActivityHolder
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.permission.PermissionEvent
import app.permission.PermissionEventSource
import app.rx.callable.ComputationObservable
import app.rx.callable.asComputationObservable
import app.state.values.ActivityLifecycleState
import app.state.values.ValuesProvider
import com.zenrevan.android.customerapp.PorterApplication
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.rx2.asFlow
import rib.RibActivity
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.subjects.PublishSubject

abstract class BaseRibActivity : RibActivity(), PermissionEventSource, ValuesProvider {
    /**
     * Set by the Dagger injection in onCreate. As a lateinit field, reading it before that point
     * throws.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    /**
     * PublishRelay never terminates and keeps no history: results that arrive with no subscriber
     * are dropped.
     */
    private val permissionSubject: PublishRelay<PermissionEvent> = PublishRelay.create<PermissionEvent>()
    private val intentSubject: PublishRelay<Intent> = PublishRelay.create<Intent>()
    val intentEvents: ComputationObservable<Intent> = intentSubject.asComputationObservable()
    /**
     * Because this subject keeps no history, a collector of values that starts after onCreate
     * never receives Created.
     */
    private val lifeCycleSubject = PublishSubject.create<ActivityLifecycleState>()
    abstract val screenName: String

    /**
     * The replay of 1 lets a collector that starts late still receive the most recent back press.
     */
    val hardBackPressedFlow: MutableSharedFlow<Unit> = MutableSharedFlow(1)

    val lifeCycleEvents: Flow<ActivityLifecycleState>
        get() = values

    /**
     * Each read builds a new Flow over the subject, so every collection is its own subscription.
     */
    override val values: Flow<ActivityLifecycleState>
        get() = lifeCycleSubject.asFlow()

    override val permissionEvents: Flow<PermissionEvent>
        get() = PermissionEventFlow(permissionSubject.asFlow())

    private val simpleClassName: String
        get() = javaClass.simpleName

    /**
     * Emits before super so collectors are signalled before the default back handling, which may
     * finish the activity.
     */
    override fun onBackPressed() {
        hardBackPressedFlow.tryEmit(Unit)
        super.onBackPressed()
        analyticsManager.recordBackPressEvent(screenName, LOG_TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle =
                SystemBarStyle.auto(
                    lightScrim = Color.TRANSPARENT,
                    darkScrim = Color.TRANSPARENT,
                ),
            navigationBarStyle =
                SystemBarStyle.auto(
                    lightScrim = Color.TRANSPARENT,
                    darkScrim = Color.TRANSPARENT,
                ),
        )
        // Injection must come before the first analyticsManager use just below.
        DaggerAnalyticsComponent.builder()
            .appComponent((application as PorterApplication).appComponent)
            .baseRibActivityModule(RibActivityHolder(this))
            .build().inject(this)
        analyticsManager.recordActivityStateChange(
            screenName,
            simpleClassName,
            AnalyticsTracker.ActivityState.Create,
        )
        // The bundle is null on a first launch and non-null when recreating from saved state.
        lifeCycleSubject.onNext(ActivityLifecycleState.Created(savedInstanceState))
        // Registering these owners on the decor view lets views inside it look up the lifecycle,
        // ViewModel store and saved-state registry.
        window.decorView.setViewTreeLifecycleOwner(this)
        window.decorView.setViewTreeViewModelStoreOwner(this)
        window.decorView.setViewTreeSavedStateRegistryOwner(this)
    }

    override fun onDestroy() {
        analyticsManager.recordActivityStateChange(
            screenName,
            simpleClassName,
            AnalyticsTracker.ActivityState.Destroy,
        )
        // Emitted before super.onDestroy, while the activity is still alive, so subscribers can
        // react before teardown.
        lifeCycleSubject.onNext(ActivityLifecycleState.Destroyed)
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Low memory has no dedicated state and is published as Unknown.
        lifeCycleSubject.onNext(ActivityLifecycleState.Unknown)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The extra is written before publishing, so subscribers can tell this intent arrived
        // through onNewIntent.
        intent.putExtra("isNewIntentReceived", true)
        intentSubject.accept(intent)
    }

    override fun onPause() {
        analyticsManager.recordActivityStateChange(
            screenName,
            simpleClassName,
            AnalyticsTracker.ActivityState.Pause,
        )
        lifeCycleSubject.onNext(ActivityLifecycleState.Paused)
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result array, as from an interrupted request, counts as denied. For example,
        // [GRANTED, DENIED] also gives false, since every entry must be granted.
        val isGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

        val event =
            PermissionEvent(
                requestCode,
                isGranted,
            )

        permissionSubject.accept(event)
    }

    /**
     * Restart is recorded for analytics only; no lifecycle state is emitted for it.
     */
    override fun onRestart() {
        super.onRestart()
        analyticsManager.recordActivityStateChange(
            screenName,
            simpleClassName,
            AnalyticsTracker.ActivityState.Restart,
        )
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.recordActivityStateChange(
            screenName,
            simpleClassName,
            AnalyticsTracker.ActivityState.Resume,
        )
        lifeCycleSubject.onNext(ActivityLifecycleState.Resumed)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Emitted after super has written its own state into outState.
        lifeCycleSubject.onNext(ActivityLifecycleState.SaveInstanceState(outState))
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.recordActivityStateChange(
            screenName,
            simpleClassName,
            AnalyticsTracker.ActivityState.Start,
        )
        lifeCycleSubject.onNext(ActivityLifecycleState.Started)
    }

    override fun onStop() {
        analyticsManager.recordActivityStateChange(
            screenName,
            simpleClassName,
            AnalyticsTracker.ActivityState.Stop,
        )
        lifeCycleSubject.onNext(ActivityLifecycleState.Stopped)
        super.onStop()
    }

    // Re-emits every upstream permission event as a fresh PermissionEvent.
    private class PermissionEventFlow(
        private val flow: Flow<PermissionEvent>,
    ) : Flow<PermissionEvent> {
        /**
         * Copies each upstream event into a new PermissionEvent with the same requestCode and
         * granted flag.
         */
        override suspend fun collect(collector: FlowCollector<PermissionEvent>) {
            flow.collect { e ->
                collector.emit(
                    PermissionEvent(
                        e.requestCode,
                        e.granted,
                    ),
                )
            }
        }
    }

    companion object {
        /**
         * Built from BaseRibActivity's own class name, so every subclass shares this tag.
         */
        val LOG_TAG = "ZenreVanLog.CustomerApp.${BaseRibActivity::class.java.simpleName}"
    }
}
