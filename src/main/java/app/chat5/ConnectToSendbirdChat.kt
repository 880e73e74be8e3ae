/*
 * Connects the Sendbird UI kit on the IO dispatcher and suspends until the connect callback
 * resumes the caller.
 */
package app.chat5

import app.chat3.ChatUserInfo
import app.coroutines.ioDispatcher
import app.events3.SuspendPaymentAction
import com.sendbird.uikit.SendbirdUIKit
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class ConnectToSendbirdChat : SuspendPaymentAction {
  override suspend operator fun invoke(payload: ChatUserInfo?) {
    withContext(ioDispatcher) {
      connect()
    }
  }

  /**
   * Turns the callback-based connect into a suspend call: the continuation goes to
   * SendbirdConnectHandler, and this call stays suspended until something resumes it.
   */
  private suspend fun connect() = suspendCoroutine<Unit> { con ->
    SendbirdUIKit.connect(SendbirdConnectHandler(con))
  }
}
