package core.network

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import app.events5.RepositoryProvider
import com.moengage.core.internal.model.network.Authority
import sdk.core.InstanceContext
import state.ClockUtils

/**
 * Keeps track of the available authorities and of which of them are blocked.
 *
 * Access to the authorities list is synchronised on a lock, in case there are concurrent
 * requests for an authorities method.
 */
@WorkerThread
internal class AuthorityHandler(private val context: Context, private val sdkInstance: InstanceContext) {

    private val tag = "Core_AuthorityHandler"
    private val lock = Any()
    private lateinit var authorities: MutableList<Authority>

    /**
     * Returns a valid accessible authority
     *
     * An authority is a unique URL through which a request can be sent.
     *
     * If no non-blocked authority is known locally, the authorities are refreshed from the server
     * once; null is returned if there is still no non-blocked authority.
     */
    internal fun getNonBlockedAuthority(): String? {
        return try {
            sdkInstance.logger.log { "$tag getNonBlockedAuthority(): " }

            // Loaded lazily on first use; the load re-checks under the lock, so concurrent first
            // callers read storage only once.
            if (!::authorities.isInitialized) {
                initializeAuthorityFromLocalStorage()
            }

            var nonBlockedAuthorities = synchronized(lock) { authorities.filterNot { it.isBlocked } }
            if (nonBlockedAuthorities.isEmpty()) {
                // The server is asked only when every known authority is blocked or none is known.
                // A false result covers both the hourly throttle and a fetch that added nothing.
                val response = updateAuthorityFromServer()
                if (response) {
                    nonBlockedAuthorities = synchronized(lock) { authorities.filterNot { it.isBlocked } }
                }
            }

            if (nonBlockedAuthorities.isNotEmpty()) {
                // The first non-blocked entry in list order wins, so stored order decides which
                // authority is used.
                val authority = nonBlockedAuthorities[0]
                sdkInstance.logger.log { "$tag getNonBlockedAuthority(): ${authority.url}" }
                return authority.url
            } else {
                sdkInstance.logger.log { "$tag getNonBlockedAuthority(): no authority available" }
            }
            null
        } catch (exception: Throwable) {
            sdkInstance.logger.log(1, exception) { "$tag getNonBlockedAuthority(): " }
            null
        }
    }

    /**
     * Returns true if the provided url is blocked
     */
    internal fun isAuthorityBlocked(authorityUrl: String): Boolean {
        try {
            sdkInstance.logger.log { "$tag isAuthorityBlocked(): " }

            if (!::authorities.isInitialized) {
                initializeAuthorityFromLocalStorage()
            }

            val blackListedAuthority = synchronized(lock) {
                authorities.filter {
                    it.url == authorityUrl
                }
            }

            // A URL that was never recorded counts as not blocked, and only the first matching
            // entry is checked.
            val response = blackListedAuthority.isNotEmpty() && blackListedAuthority[0].isBlocked

            sdkInstance.logger.log { "$tag isAuthorityBlocked(): $response" }

            return response
        } catch (exception: Throwable) {
            sdkInstance.logger.log(1, exception) { "$tag isAuthorityBlocked(): " }
        }

        return false
    }

    /**
     * Updates the blacklisted authorities
     * @param authorityUrl Url to be blacklisted
     *
     */
    internal fun markAuthorityBlocked(authorityUrl: String) {
        try {
            synchronized(lock) {
                sdkInstance.logger.log { "$tag markAuthorityBlocked(): $authorityUrl" }
                if (!::authorities.isInitialized) {
                    initializeAuthorityFromLocalStorage()
                }
                if (authorities.map { it.url }.contains(authorityUrl)) {
                    sdkInstance.logger.log { "$tag markAuthorityBlocked(): changing authority state" }
                    authorities.forEach {
                        if (it.url == authorityUrl) {
                            it.isBlocked = true
                        }
                    }
                } else {
                    sdkInstance.logger.log { "$tag markAuthorityBlocked(): adding authority in blacklisted authorities" }
                    // An unknown URL is recorded as blocked, so the block is remembered and
                    // persisted even before the server lists it.
                    authorities.add(Authority(authorityUrl, true))
                }
                // The whole list is rewritten after every change.
                RepositoryProvider.getRepositoryForInstance(context, sdkInstance).storeAuthorities(authorities)
            }
        } catch (exception: Throwable) {
            sdkInstance.logger.log(1, exception) { "$tag markAuthorityBlocked(): " }
        }
    }

    /**
     * Call server to get a new set of valid authorities.
     * Returns true if any new authority was added.
     */
    @VisibleForTesting
    internal fun updateAuthorityFromServer(): Boolean {
        sdkInstance.logger.log { "$tag updateAuthorityFromServer(): " }
        synchronized(lock) {
            val repository = RepositoryProvider.getRepositoryForInstance(context, sdkInstance)
            val lastAuthorityUpdateTime = repository.getAuthoritiesLastSyncTime()
            val updateAuthoritiesFromServer = shouldSyncAuthorityFromServer(lastAuthorityUpdateTime, ClockUtils.currentMillis())
            // A skipped sync makes no network call and reports no update.
            if (!updateAuthoritiesFromServer) {
                return false
            }
            val currentTime = ClockUtils.currentMillis()
            // The blocked URLs are sent along with the fetch.
            val authorityUrls = authorities.filter { it.isBlocked }.map { it.url }
            val newAuthorities = repository.fetchAuthorities(currentTime, authorityUrls).toMutableList()
            sdkInstance.logger.log { "$tag updateAuthorityFromServer(): new authorities $newAuthorities" }
            val allAuthorityUrls = authorities.map { it.url }
            var hasAuthorityUpdated = false
            newAuthorities.forEach {
                // Only URLs not yet known are added. Existing entries keep their blocked state, so
                // a fetch never unblocks an authority.
                if (allAuthorityUrls.contains(it.url).not()) {
                    authorities.add(it)
                    hasAuthorityUpdated = true
                }
            }
            sdkInstance.logger.log { "$tag updateAuthorityFromServer(): updated authorities $authorities" }

            if (hasAuthorityUpdated) {
                sdkInstance.logger.log { "$tag updateAuthorityFromServer(): updating authorities in local db" }
                repository.storeAuthorities(authorities)
            }
            return hasAuthorityUpdated
        }
    }

    /**
     * Loads the authorities from local data base
     */
    @VisibleForTesting
    internal fun initializeAuthorityFromLocalStorage() {
        sdkInstance.logger.log { "$tag initializeAuthorityFromLocalStorage(): " }
        synchronized(lock) {
            // Checked again inside the lock because another thread may have finished loading while
            // this one waited.
            if (!::authorities.isInitialized) {
                authorities = RepositoryProvider.getRepositoryForInstance(context, sdkInstance).getAvailableAuthorities().toMutableList()
                sdkInstance.logger.log { "$tag initializeAuthorityFromLocalStorage(): $authorities" }
            } else {
                sdkInstance.logger.log { "$tag initializeAuthorityFromLocalStorage(): already initialized" }
            }
        }
    }

    /**
     * With lastSyncTime 1_000_000, sync is allowed from currentTime 4_600_000 onward; -1 means
     * never synced.
     */
    @VisibleForTesting
    internal fun shouldSyncAuthorityFromServer(lastSyncTime: Long, currentTime: Long): Boolean {
        // sync when never synced or when at least one hour (in millis) has passed
        return (lastSyncTime == -1L) || lastSyncTime + 3_600_000L <= currentTime
    }
}
