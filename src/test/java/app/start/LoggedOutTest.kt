package app.start

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.RadioButton
import app.resources.ViewIds
import com.zenrevan.android.customerapp.RootActivity
import com.zenrevan.android.customerapp.TestPorterApplication
import java.net.URI
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.LocalBackend

/**
 * The logged-out flow's side screens from the start: the language choice (BrivoZo) that the app config's Hindi
 * brings before the phone entry, and again through the app link app_language_selection; and the logged-in calls
 * that go out on the gateway client (menu highlights, WhatsApp consent, the preferred language).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoggedOutTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
        }
    }

    private val app = AppDriver(backend)

    /** Taps the language named [name] in the language list, then Continue. */
    private fun chooseLanguage(name: String) {
        val list = app.root.findViewById<ViewGroup>(ViewIds.languageSelectionRv)!!
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { name in app.texts(it) }
        app.tap(item)
        app.await { (0 until list.childCount).map { list.getChildAt(it) }.any { name in app.texts(it) && it.findViewById<RadioButton>(ViewIds.languageRadioBtn)!!.isChecked } }
        app.click(ViewIds.btnContinue)
    }

    @Test
    fun `with Hindi in the app config a new user chooses Hindi before the phone entry and the backend learns it`() {
        backend.store.hindiLanguage = true
        try {
            app.start()
            app.awaitScreen("BrivoZoView")
            assertTrue("the language choice comes first", "BrivoZoView" in app.screens() && "CheckExistsView" !in app.screens())
            chooseLanguage("हिन्दी")
            app.awaitScreen("CheckExistsView")
            assertTrue("the phone entry follows the choice", "CheckExistsView" in app.screens())
            app.goTo("LoggedInView", "9876560001")
            assertTrue("the logged-in app sends the chosen language", "\"hi\"" in backend.store.customers["9876560001"]!!.language.toString())
        } finally {
            backend.store.hindiLanguage = false
        }
    }

    @Test
    fun `the app link app_language_selection brings the language choice back once a language is chosen`() {
        backend.store.hindiLanguage = true
        try {
            app.start()
            app.awaitScreen("BrivoZoView")
            chooseLanguage("English")
            app.awaitScreen("CheckExistsView")
            assertTrue("the phone entry follows the choice", "CheckExistsView" in app.screens())
            relaunch(Intent(Intent.ACTION_MAIN))
            app.awaitScreen("CheckExistsView")
            assertTrue("a plain start asks no more", "CheckExistsView" in app.screens() && "BrivoZoView" !in app.screens())
            relaunch(Intent(Intent.ACTION_VIEW, Uri.parse("https://${URI(backend.url).host}/customerapplinks/app_language_selection")))
            app.awaitScreen("BrivoZoView")
            assertTrue("the link opens the language choice again", "BrivoZoView" in app.screens() && "CheckExistsView" !in app.screens())
        } finally {
            backend.store.hindiLanguage = false
        }
    }

    private fun relaunch(intent: Intent) {
        app.controller.pause().stop().destroy()
        app.controller = Robolectric.buildActivity(RootActivity::class.java, intent).setup()
        app.root = app.controller.get().window.decorView
    }
}
