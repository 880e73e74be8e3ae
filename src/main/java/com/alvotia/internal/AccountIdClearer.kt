/*
 * Clears the stored account id by launching a ClearAccountIdTask on the account manager, logging
 * the step first when the logging flag is on.
 */
package com.alvotia.internal

import android.util.Log

class AccountIdClearer : Function0<Unit> {
    override fun invoke() {
        if (FlagHolder.loggingEnabled.get()) {
            Log.i("Alvotia", "Clearing accountId.")
        }
        val manager = DependencyRegistry.accountManager()
        // With no account id stored, nothing is launched, so calling this repeatedly is harmless.
        if (manager.store.accountId.get() != null) {
            manager.launch(TaskKind.ACCOUNT, ClearAccountIdTask(manager, null))
        }
    }

    companion object {
        @JvmField
        val INSTANCE = AccountIdClearer()
    }
}
