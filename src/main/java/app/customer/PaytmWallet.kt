/*
 * Value holder for a connection flag plus a balance that may be null.
 */
package app.customer

import app.ui.res.Money

data class PaytmWallet(val isConnected: Boolean, val balance: Money?)
