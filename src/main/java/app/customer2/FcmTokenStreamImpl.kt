/*
 * Passes FCM tokens to collectors through a shared flow; update emits without suspending, and
 * values exposes a read-only view.
 */
package app.customer2

import app.ui.res.newMutableReplaySharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

class FcmTokenStreamImpl : ValuesUpdater {

  private val tokens = newMutableReplaySharedFlow<String>()

  override val values: Flow<String>
    get() = tokens.asSharedFlow()

  override fun update(token: String) {
    tokens.tryEmit(token)
  }
}
