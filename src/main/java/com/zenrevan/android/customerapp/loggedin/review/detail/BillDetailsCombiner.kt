/*
 * Packs a nullable amount and a flag, unchanged, into the Pair shape that
 * BillDetailsUpdateCollector consumes.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

object BillDetailsCombiner {
  suspend operator fun invoke(
    old: Double?,
    new: Boolean
  ): Pair<Double?, Boolean> {
    return old to new
  }
}
