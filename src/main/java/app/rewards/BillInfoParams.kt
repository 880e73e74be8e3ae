/*
 * Inputs for bill info: a starting value, later updates, and account type.
 */
package app.rewards

import kotlinx.coroutines.flow.Flow

data class BillInfoParams(
    val initialBillInfo: BillInfo,
    val billInfoStream: Flow<BillInfo>,
    val isBusinessAccount: Boolean
)
