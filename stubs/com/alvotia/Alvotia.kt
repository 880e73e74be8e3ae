// Stand-in for the Alvotia SDK's entry point, written from its callers (app/alvotia) and the tree's
// com.alvotia.internal classes; the SDK's own facade is not in the tree and no registry serves it.
// Its risk service can't be reached here: the stand-in keeps the account id it is given and checks
// each event's account id, and sends nothing.
package com.alvotia

import android.app.Application
import android.util.Log
import java.util.concurrent.atomic.AtomicReference

object Alvotia {
    private val application = AtomicReference<Application?>(null)
    private val accountId = AtomicReference<String?>(null)

    @JvmStatic
    fun init(application: Application) {
        this.application.set(application)
    }

    @JvmStatic
    fun setAccountId(accountId: String) {
        if (initialized() && accountId.isNotBlank()) this.accountId.set(accountId)
    }

    @JvmStatic
    fun clearAccountId() {
        if (initialized()) accountId.set(null)
    }

    @JvmStatic
    fun sendPaymentEvent(
        accountId: String,
        externalId: String?,
        signalsToken: String?,
        addresses: List<PaymentAddress>?,
        value: PaymentValue?,
        coupon: PaymentCoupon?,
        methods: List<PaymentMethod>?,
        installationId: String?,
        eventType: String,
        properties: EventProperties?,
        callback: Callback?,
    ) {
        if (initialized() && accountId.isNotBlank()) {
            Log.d("Alvotia", "payment event '$eventType' not sent: no risk service here")
        }
        callback?.onCompleted(null)
    }

    @JvmStatic
    fun sendLoginEvent(
        accountId: String,
        externalId: String?,
        signalsToken: String?,
        installationId: String?,
        eventType: String,
        properties: EventProperties?,
    ) {
        if (initialized() && accountId.isNotBlank()) {
            Log.d("Alvotia", "login event '$eventType' not sent: no risk service here")
        }
    }

    private fun initialized(): Boolean =
        (application.get() != null).also { if (!it) Log.w("Alvotia", "Alvotia.init() was not called") }
}
