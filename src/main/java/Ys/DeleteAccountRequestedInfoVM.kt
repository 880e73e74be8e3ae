/*
 * Immutable holder, marked stable for Compose, of the one infoTxt string shown.
 */
package Ys

import androidx.compose.runtime.Immutable

@Immutable
data class DeleteAccountRequestedInfoVM(
  val infoTxt: String
)
