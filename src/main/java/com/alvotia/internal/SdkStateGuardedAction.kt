/*
 * Runs the wrapped action only when the given state is DefaultConfigSingleton. For the other three
 * handled states, it skips the action. It logs a warning only if FlagHolder.initialized is set, so
 * a skip before that flag is set stays silent.
 */
package com.alvotia.internal

import android.util.Log
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

internal class SdkStateGuardedAction(
    private val name: String,
    val action: Function0<Unit>
) : Function1<LazyInitHolder, Unit> {
    override fun invoke(reason: LazyInitHolder) {
        when (reason) {
            DefaultConfigSingleton -> action()
            // Each warning includes name, so the log shows which operation was dropped and why.
            DefaultOptionsSource -> if (FlagHolder.initialized.get()) Log.w(
                "Alvotia",
                "$name won't be executed because the Alvotia SDK is not initialized"
            )
            DefaultConfig -> if (FlagHolder.initialized.get()) Log.w(
                "Alvotia",
                "$name won't be executed because the Alvotia SDK is disabled"
            )
            DeviceStateHeader -> if (FlagHolder.initialized.get()) Log.w(
                "Alvotia",
                "$name won't be executed because the Alvotia SDK is in an error state"
            )
        }
    }
}
