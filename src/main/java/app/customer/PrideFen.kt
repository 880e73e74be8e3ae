/*
 * Value holder pairing a non-null Money balance with a payable flag.
 */
package app.customer

import app.ui.res.Money

data class PrideFen(val balance: Money, val isPayable: Boolean)
