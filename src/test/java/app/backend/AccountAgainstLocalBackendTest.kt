package app.backend

import android.app.Application
import app.language2.AppLanguageRepoImpl
import customer.network.CustomerRepositoryImpl
import deleteaccount.DeleteAccountRemoteSource
import `in`.porter.customerapp.shared.applanguage.data.model.AppLanguage
import `in`.porter.customerapp.shared.applanguage.data.model.PreferredLanguage
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.data.entities.DeleteAccountRequest
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException
import kotlinx.coroutines.runBlocking
import logout.LogoutApiClient
import refer.HttpReferService
import rewards.RewardCoinsRepositoryImpl
import `in`.porter.customerapp.shared.loggedin.quotation.rewards.model.RewardCoinsResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.str

/** Account jobs of the profile tab (language, logout, deletion, refer and earn, reward coins) through the app's own clients, against the local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountAgainstLocalBackendTest {
    private val s = BackendSession()

    @After
    fun stop() = s.stop()

    @Test
    fun `the chosen app language reaches the customer's account`() = runBlocking {
        s.login()
        AppLanguageRepoImpl(s.clients).updateAppLanguage(AppLanguage(PreferredLanguage("hi")))
        val sent = s.backend.store.customers[s.mobile]!!.language
        assertEquals("hi", (sent as kotlinx.serialization.json.JsonObject)["preferred_language"].str("app_language"))
    }

    @Test
    fun `logout ends the session, so the next customer fetch is refused as unauthorised`() = runBlocking {
        s.login()
        assertTrue(LogoutApiClient(s.clients).logout().logoutSuccess)
        val after = runCatching { CustomerRepositoryImpl(s.clients).fetchCustomer() }
        assertTrue(after.exceptionOrNull() is UnauthorizedException)
    }

    @Test
    fun `an account deletion request is recorded and its message is shown`() = runBlocking {
        s.login()
        val answer = DeleteAccountRemoteSource(s.clients).requestAccountDeletion(DeleteAccountRequest(2, "Moving away"))
        assertEquals("We have received your request to delete your account", answer.message)
        assertTrue(s.backend.store.customers[s.mobile]!!.deletionRequested)
    }

    @Test
    fun `the referral invite carries the customer's own referral code`() = runBlocking {
        s.login()
        val code = s.backend.store.customers[s.mobile]!!.referralCode
        assertTrue(HttpReferService(s.clients).fetchReferText().shareText.contains(code))
    }

    @Test
    fun `a customer with no coins earned is told the coins do not apply yet`() = runBlocking {
        s.login()
        val coins = RewardCoinsRepositoryImpl(s.clients).fetchRewardCoins(42.0)
        assertTrue((coins as RewardCoinsResponse.NotApplicableRewardCoins).isIneligible)
    }
}
