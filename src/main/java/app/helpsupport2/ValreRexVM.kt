/*
 * Bundles a shimmer flag with an optional last order and trip error.
 */
package app.helpsupport2

import app.orders.TripErrorVM

data class ValreRexVM(val showShimmer : Boolean,
                            val lastOrderVM: LastOrderVM?,
                            val tripErrorVM: TripErrorVM?
)
