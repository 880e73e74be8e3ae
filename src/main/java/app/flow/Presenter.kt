package app.flow

import app.localization2.LocaleStringProvider
import `in`.porter.kmputils.commons.localization.English
import kotlinx.atomicfu.AtomicRef
import kotlinx.atomicfu.atomic

/**
 * Maps params and state to a view model; the string provider lives in one process-wide holder.
 */
interface Presenter<Params, State, VM> {
    fun map(params: Params, state: State): VM

    companion object {
        /**
         * Starts as an English provider; later writes to this ref change what every caller reads.
         */
        val stringProviderAtomicRef: AtomicRef<LocaleStringProvider> = atomic(LocaleStringProvider(English))

        // Reads the ref on each call, so a provider swapped in later is picked up.
        val stringProvider: LocaleStringProvider get() = stringProviderAtomicRef.value
    }
}
