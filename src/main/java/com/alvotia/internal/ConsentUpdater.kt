/*
 * Applies a new consent value: when it differs from the current state, it persists it, updates the
 * in-memory flag and notifies each registered listener.
 */
package com.alvotia.internal

class ConsentUpdater(@JvmField val enabled: Boolean) : Function0<Unit> {
    override fun invoke() {
        val state = (DependencyRegistry.services() as ServiceContainer).consentState
        // An unchanged value causes no storage write and no listener calls.
        if (enabled != state.enabled.get()) {
            StorageProvider.save(ConsentState.STORAGE_KEY, enabled)
            state.enabled.set(enabled)
            for (listener in state.listeners) {
                listener.onConsentChanged(enabled)
            }
        }
    }
}
