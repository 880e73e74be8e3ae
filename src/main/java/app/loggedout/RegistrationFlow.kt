/*
 * Declares suspending attach and detach calls for registration steps named BrivoZo, TalveBex,
 * VerifyOtp and Register, plus attachCheckExists, which has no detach here. registerAttached is
 * the one non-suspending member and returns a Boolean, so it can be queried from ordinary code
 * outside a coroutine.
 */
package app.loggedout

import app.zenlano.BrivoZoParams
import app.zenlano.LocaleSelectionListener
import app.consent.ConsentData
import app.consent4.TalveBexDependency
import app.login4.LoginDetails

interface RegistrationFlow {

    suspend fun attachCheckExists(flag: Boolean, name: String?)

    suspend fun detachBrivoZo()

    fun registerAttached(): Boolean

    suspend fun attachBrivoZo(params: BrivoZoParams, listener: LocaleSelectionListener)

    suspend fun attachTalveBex(talveBexDependency: TalveBexDependency)

    suspend fun detachTalveBex()

    suspend fun detachVerifyOtp()

    suspend fun attachRegister(loginDetails: LoginDetails, ipAddress: String?)

    suspend fun detachRegister()

    /**
     * Only mobile is required; signUpData, ipAddress and tncDocs may each be null.
     */
    suspend fun attachVerifyOtp(mobile: String, signUpData: SignUpData?, ipAddress: String?, tncDocs: ConsentData?)
}
