package app.backend

import android.app.Application
import dalrania.DalraNiaClient
import `in`.porter.customerapp.shared.fcm.FcmRegistrationIdRequest
import `in`.porter.customerapp.shared.fcm.FcmRegistrationIdUploader
import `in`.porter.customerapp.shared.fcm.trackers.data.DalraNiaRequest
import `in`.porter.customerapp.shared.loggedout.models.AgreedDocsRequest
import `in`.porter.customerapp.shared.review.checkout.useragreement.data.UserAgreementRemoteDataSource
import `in`.porter.customerapp.shared.review.checkout.useragreement.data.UserAgreementRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.int
import stubs.backend.list
import stubs.backend.str

/** Notification tracking and consent calls through the app's own clients, against the local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsAndConsentAgainstLocalBackendTest {
    private val s = BackendSession()

    @After
    fun stop() = s.stop()

    @Test
    fun `a notification dismissal is reported as a message event of the customer`() = runBlocking {
        s.login()
        DalraNiaClient(s.clients).trackNotificationEvents(DalraNiaRequest(42, "order", DalraNiaRequest.EventType.DISCARDED))
        val event = s.backend.store.recorded("customers/message_events").single()
        assertEquals(s.mobile, event.mobile)
        assertEquals(42, event.body.int("message_id"))
        assertEquals("discarded", event.body.str("event_type"))
    }

    @Test
    fun `the documents a customer agrees to are kept as their agreed docs`() = runBlocking {
        s.login()
        UserAgreementRemoteDataSource(s.clients).updateUserAgreement(
            UserAgreementRequest(null, listOf(AgreedDocsRequest("terms_of_service", "https://docs.example/tos", "2026-01-01", "2026-01-01"))),
        )
        val agreed = s.backend.store.customers[s.mobile]!!.agreedDocs as kotlinx.serialization.json.JsonArray
        assertEquals("terms_of_service", agreed.single().str("doc_type"))
    }
}
