package app.start

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.resources.ViewIds
import com.google.firebase.messaging.RemoteMessage
import com.zenrevan.android.customerapp.RootActivity
import com.zenrevan.android.customerapp.fcm.PorterFirebaseMessagingService
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.LocalBackend
import stubs.backend.TruecallerGrant

/**
 * Drives the program from its start as a user would: RootActivity under Robolectric against [backend], the main
 * looper run until a screen is attached (at most -Dstart.seconds, 60 by default), taps and typing on the views.
 * -Dstart.log prints the app's log.
 */
class AppDriver(private val backend: LocalBackend) {

    lateinit var controller: ActivityController<RootActivity>
    lateinit var root: View

    /** Starts RootActivity, with [intent] (e.g. an app link) when given. */
    fun start(intent: Intent? = null) {
        if (System.getProperty("start.log") != null) ShadowLog.stream = System.out
        controller = Robolectric.buildActivity(RootActivity::class.java, intent).setup()
        root = controller.get().window.decorView
    }

    /** Goes from the start to the screen named [target], as a new user with the mobile number [mobile] would. */
    fun goTo(target: String, mobile: String) {
        awaitScreen("CheckExistsView")
        if (target == "CheckExistsView") return
        type(ViewIds.mobileNumberET, mobile)
        click(ViewIds.loginBtn)
        awaitScreen("RegisterView")
        if (target == "RegisterView") return
        type(ViewIds.firstNameET, "Asha")
        type(ViewIds.lastNameET, "Rao")
        type(ViewIds.emailIdET, "asha.rao@example.com")
        root.findViewById<Spinner>(ViewIds.surveySpinner)!!.setSelection(1)
        repeat(2) { idle() }
        click(ViewIds.signUpBtn)
        awaitScreen("VerifyOtpView")
        if (target == "VerifyOtpView") return
        type(ViewIds.otpET, backend.store.lastOtp(mobile)!!)
        click(ViewIds.otpSubmitBtn)
        awaitScreen(target)
    }

    /**
     * Runs the main looper until [name] is attached, and fails when it does not come. The background work (the
     * backend's answers) runs on its own threads: the looper's clock and the real one go on side by side.
     */
    fun awaitScreen(name: String) {
        val seconds = System.getProperty("start.seconds", "60").toLong()
        for (step in 1..seconds * 4) {
            if (name in screens()) break
            idle()
        }
        // A start that stalls leaves no other trace: the app's last log lines tell how far it got.
        if (name !in screens()) {
            println("awaitScreen: no $name after $seconds s; screens ${screens()}; the app's last log lines:")
            ShadowLog.getLogs().filter { "not initialized" !in it.msg && !it.tag.startsWith("WM-") }.takeLast(40).forEach { println("  ${it.tag}: ${it.msg.take(160)}") }
            // and the threads that stand in the app's own code, where a start that waits on something shows what
            val library = Regex("^(java|jdk|sun|kotlin|kotlinx|org\\.robolectric|org\\.junit|okhttp3|okio|android|androidx|com\\.android|com\\.google|io\\.reactivex)\\.")
            val idleThread = Regex("getTask|Worker\\.park|awaitWork|EventLoopImplBase|ServerSocket|accept")
            Thread.getAllStackTraces().filter { (thread, frames) ->
                thread != Thread.currentThread() && frames.any { !library.containsMatchIn(it.className) } && frames.none { idleThread.containsMatchIn(it.toString()) }
            }.forEach { (thread, frames) ->
                println("  thread ${thread.name} ${thread.state}:")
                frames.take(12).forEach { println("    at $it") }
            }
            throw AssertionError("no $name after $seconds s; screens ${screens()}")
        }
        // The screen renders its first view model after it attaches.
        repeat(4) { idle() }
    }

    /** Puts the Truecaller app on the device: the app asks it for the profile only where it is installed. */
    fun installTruecaller() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.truecaller"
            applicationInfo = ApplicationInfo().apply { packageName = "com.truecaller" }
        })
    }

    /**
     * Plays the Truecaller app: the consent screen the app started, where the user shares [mobile]; Truecaller issues
     * a code for the app's challenge at [issuedAt] and hands it back with the app's state.
     */
    fun shareProfile(mobile: String, issuedAt: Long = System.currentTimeMillis()) {
        val activity = shadowOf(controller.get())
        var started = activity.nextStartedActivityForResult
        for (step in 1..40) {
            if (started?.requestCode == 100) break
            idle()
            started = activity.nextStartedActivityForResult
        }
        assertTrue("the app asks Truecaller for the profile", started?.intent?.`package` == "com.truecaller")
        val request = started!!.intent
        val code = UUID.randomUUID().toString()
        backend.store.truecallerGrants[code] = TruecallerGrant(mobile, "Asha", "Rao", request.getStringExtra("code_challenge"), issuedAt)
        activity.receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra("authorization_code", code).putExtra("state", request.getStringExtra("state")))
    }

    /** Hands the app's FCM service a message whose "data" entry is [data], as a push delivers it. */
    fun push(data: String) = Robolectric.buildService(PorterFirebaseMessagingService::class.java).create().get()
        .onMessageReceived(RemoteMessage(Bundle().apply { putString("data", data) }))

    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(250)
    }

    /** Runs the main looper until [what] holds, at most 20 seconds. */
    fun await(what: () -> Boolean) {
        for (step in 1..80) {
            if (what()) break
            idle()
        }
        repeat(2) { idle() }
    }

    /**
     * Runs the main looper until [what] holds, taking the phone's network down and up again meanwhile: the app sends
     * the events it holds back when the network comes back.
     */
    fun awaitReconnecting(what: () -> Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork
        val online = connectivity.getNetworkCapabilities(network)
        var step = 0
        await {
            shadowOf(connectivity).setNetworkCapabilities(network, if (step++ % 2 == 0) ShadowNetworkCapabilities.newInstance() else online)
            what()
        }
    }

    /** The shown view with the id [id] under [view]. */
    fun visible(id: Int, view: View = root): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view.id == id) return view
        return (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { visible(id, group.getChildAt(it)) } }
    }

    /** The view of the class named [name] (simple name) under [view]. */
    fun find(name: String, view: View = root): View? = findWhere(view) { it.javaClass.simpleName == name }

    /** The first view under [view] for which [what] holds. */
    fun findWhere(view: View = root, what: (View) -> Boolean): View? =
        if (what(view)) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWhere(group.getChildAt(it), what) } }

    /** Taps the shown text [text] where a user would: the nearest view around it that takes taps. */
    fun tapText(text: String, within: View = root) {
        fun shown(view: View): View? {
            if (view.visibility != View.VISIBLE) return null
            if (view is TextView && view.text.toString() == text) return view
            return (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { shown(group.getChildAt(it)) } }
        }
        var view: View? = shown(within) ?: throw AssertionError("'$text' is not shown: ${texts()}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    private fun composeRoots(view: View = root): List<ViewRootForTest> =
        listOfNotNull(view as? ViewRootForTest) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())

    /** The first Compose node whose test tag is [key] or ends in /[key], or whose text is [key]. */
    fun node(key: String): SemanticsNode? {
        fun find(n: SemanticsNode): SemanticsNode? {
            val tag = n.config.getOrNull(SemanticsProperties.TestTag)
            val text = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("")
            if (tag == key || tag?.endsWith("/$key") == true || text == key) return n
            return n.children.firstNotNullOfOrNull { find(it) }
        }
        return composeRoots().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Runs the main looper until the Compose node [key] is there, at most 20 seconds. */
    fun awaitNode(key: String) {
        for (step in 1..80) { if (node(key) != null) return; idle() }
        throw AssertionError("no $key on screen: ${screens()}")
    }

    /** Taps the Compose node [key] or its nearest clickable ancestor, as a touch on it would. */
    fun tapNode(key: String) {
        var n = node(key) ?: throw AssertionError("no $key on screen")
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent ?: throw AssertionError("$key is not clickable")
        n.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [query] into the shown search screen and opens the first suggestion's location details. */
    fun choosePlace(query: String) {
        await { find("SearchLocationViewV2") != null }
        (visible(ViewIds.locationSearchTV) as EditText).setText(query)
        val list = { visible(ViewIds.locationRecyclerView) as? ViewGroup }
        await { (list()?.childCount ?: 0) > 0 }
        tap(list()!!.getChildAt(0))
        await { find("LocationDetailsView") != null }
    }

    /** From Home: the pickup Bangalore, the Trucks tile and the drop [drop] (a place the backend knows) for a receiver, confirmed. */
    fun chooseRoute(drop: String) {
        tap(visible(ViewIds.pickUpBoxLyt)!!)
        choosePlace("Bangal")
        tap(visible(ViewIds.locationDetailsBottomBtn)!!)
        await { find("LocationDetailsView") == null && visible(ViewIds.pickupAddress).let { it is TextView && "Bangalore" in it.text } }
        tapText("Trucks")
        choosePlace(drop)
        (visible(ViewIds.contactNameET) as EditText).setText("Ravi Kumar")
        (visible(ViewIds.contactMobET) as EditText).setText("9876560499")
        repeat(2) { idle() }
        tap(visible(ViewIds.locationDetailsBottomBtn)!!)
    }

    /** From the vehicles list ([flow]): [vehicle] chosen and its checkout opened. */
    fun openCheckout(flow: View, vehicle: String) {
        await { texts(flow).contains(vehicle) }
        tapText(vehicle)
        await { texts(flow).contains("Proceed With $vehicle") }
        tapText("Proceed With $vehicle")
        await { find("CheckoutView") != null }
    }

    /** From [vehicle]'s checkout: a goods type chosen, booked with the standard driver assignment time, up to the Orders tab. */
    fun bookAtCheckout(vehicle: String) {
        tapText("Choose Goods Type")
        await { find("GoodsView") != null }
        tapText("Household goods")
        idle()
        tapText("Update")
        await { texts().contains("Book $vehicle") }
        tapText("Book $vehicle")
        await { find("ZenriNixTimeView") != null }
        tapText("Continue")
        await { find("TripsView") != null }
    }

    fun type(id: Int, text: String) {
        root.findViewById<EditText>(id)!!.setText(text)
        repeat(2) { idle() }
    }

    /**
     * Taps the view [id] once it has a click listener: a screen's interactor sets it when it starts to collect the
     * view's taps, and a tap made before that is lost.
     */
    fun click(id: Int) {
        tap(root.findViewById<View>(id)!!)
        idle()
    }

    /** Taps [view] once it has a click listener, as [click] does; a checkable button toggles without one. */
    fun tap(view: View) {
        for (step in 1..80) {
            if (view.hasOnClickListeners() || view is CompoundButton) break
            idle()
        }
        view.performClick()
    }

    /** The texts of the visible text views under [view]. */
    fun texts(view: View = root): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The simple names of the app's views under [view] whose names end in View: its screens. */
    fun screens(view: View = root): List<String> =
        listOfNotNull(view.javaClass.name.takeIf { it.endsWith("View") && !it.startsWith("android") }
            ?.substringAfterLast('.')) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { screens(group.getChildAt(it)) } } ?: emptyList())
}
