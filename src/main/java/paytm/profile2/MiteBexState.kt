/*
 * Balance screen state: a loading flag and a balance that may be null.
 */
package paytm.profile2

import app.ui.res.Money

data class MiteBexState(
    val loading: Boolean,
    val balance: Money?,
)
