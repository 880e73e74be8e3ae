/*
 * Models the closed set of payment choices, each identified by a uuid and carrying a loading flag.
 */
package `in`.porter.customerapp.shared.loggedin.paymentflow.paymentoptions

import app.ui.res.Money

/**
 * loading is only a constructor parameter, so each subclass declares its own loading property to
 * expose it.
 */
sealed class PaymentOption(open val uuid: String, loading: Boolean) {
  data class PaytmWallet(
    override val uuid: String,
    val loading: Boolean,
    val balance: Money?,
    val isConnected: Boolean
  ) : PaymentOption(uuid, loading)

  data class PrideFen(
    override val uuid: String,
    val loading: Boolean,
    val balance: Money,
    val isPayable: Boolean
  ) : PaymentOption(uuid, loading)
}
