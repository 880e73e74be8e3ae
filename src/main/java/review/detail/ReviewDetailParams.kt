/*
 * Bundles two flows for review detail: vehicle auto-selection integers and BriveTor data.
 */
package review.detail

import app.brivetor.BriveTorData
import kotlinx.coroutines.flow.Flow

data class ReviewDetailParams(
  val vehicleAutoSelectionStream: Flow<Int>,
  val briveTorDataStream: Flow<BriveTorData>
)
