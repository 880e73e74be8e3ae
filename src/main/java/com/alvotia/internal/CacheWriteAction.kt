/*
 * Deferred action that, when invoked, evicts the entry for the captured key from the account
 * store.
 */
package com.alvotia.internal

internal class CacheWriteAction(private val cache: AccountStore, private val key: String) : Function0<Unit> {
    override fun invoke() {
        cache.store.evict(key)
    }
}
