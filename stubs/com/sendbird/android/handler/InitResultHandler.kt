// Stand-in for the Sendbird Chat SDK's InitResultHandler (the SDK is not served by any registry).
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException

interface InitResultHandler {
    fun onMigrationStarted()

    fun onInitFailed(e: SendbirdException)

    fun onInitSucceed()
}
