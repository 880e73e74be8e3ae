package app.orderconfirmed.ui

import app.ui.res.Money

/**
 * Parameters for the order confirmed screen.
 *
 * @property discount the discount obtained for this order.
 */
data class OrderConfirmedParams(val discount: Money)
