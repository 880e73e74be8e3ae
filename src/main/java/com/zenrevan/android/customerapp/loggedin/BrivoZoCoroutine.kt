/*
 * Returns the enabled flag fixed at construction, whatever scope is passed.
 */
package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.CoroutineScope

class BrivoZoCoroutine(
  private val enabled: Boolean
) {
  suspend operator fun invoke(scope: CoroutineScope): Boolean {
    return enabled
  }
}
