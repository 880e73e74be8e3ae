/*
 * Pairs a string key with two composable slots, one for main content and one for sticky content.
 */
package gstin.ui

import androidx.compose.runtime.Composable

data class GstinUiSpec(
  val key: String,
  val content: @Composable () -> Unit,
  val sticky: @Composable () -> Unit
)
