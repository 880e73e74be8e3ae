package com.sendbird.android.internal.network.session

import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.log.Logger

/**
 * Managed session for authorizing network requests.
 *
 * @property userId The user ID related to the session
 * @property sessionKeyInfo The session key information
 * @property sessionKeyPrefs Used to save the session data
 */
internal class Session(
    private val userId: String,
    private var sessionKeyInfo: SessionKeyInfo?,
    private val sessionKeyPrefs: SessionKeyPrefs
) {
    companion object {
        internal fun loadFromCache(userId: String, sessionKeyPrefs: SessionKeyPrefs): Session {
            // With nothing stored for this user, the session starts with no key info, so
            // sessionKey is null and services is empty.
            val decryptedSessionKey = sessionKeyPrefs.decryptedSessionKey(userId)
            return Session(
                userId = userId,
                sessionKeyInfo = decryptedSessionKey?.let { SessionKeyInfo(it.sessionKey, it.services) },
                sessionKeyPrefs = sessionKeyPrefs
            )
        }
    }

    /**
     * The session key.
     */
    internal val sessionKey: String?
        get() = sessionKeyInfo?.sessionKey

    /**
     * The services set for this session.
     */
    internal val services: List<Service>
        get() = sessionKeyInfo?.services ?: emptyList()

    /**
     * To check whether this session is confined for Feed only.
     */
    internal val isFeedSession: Boolean
        get() = sessionKeyInfo?.services?.singleOrNull() == Service.Feed

    /**
     * Updates the [sessionKeyInfo]. Updating fails if the current services have a higher total weight than the
     * new ones, in which case the method does nothing and returns false.
     *
     * @return True if the session key is successfully saved, false otherwise
     */
    @Synchronized
    fun setSessionKey(sessionKeyInfo: SessionKeyInfo): Boolean {
        Logger.d(">> Session::setSessionKey(), current service=${this.sessionKeyInfo?.services}, new service=${sessionKeyInfo.services}")
        // A stored key is replaced unless its summed service weight is strictly greater than the
        // new one's, so equal totals still overwrite. For example, current weights summing to 3
        // against new ones summing to 2 are rejected, while 3 against 3 replaces. With no current
        // key the sum is 0, so any new key is accepted.
        if ((this.sessionKeyInfo?.services?.sumOf { it.weight } ?: 0) > sessionKeyInfo.services.sumOf { it.weight }) {
            Logger.d("Current service priority is higher than new one. Skip setting session key.")
            return false
        }

        // Memory is updated before persisting, and both steps run under the same lock, so readers
        // never see a key that was rejected.
        this.sessionKeyInfo = sessionKeyInfo
        sessionKeyPrefs.saveSessionKey(userId, sessionKeyInfo)
        return true
    }

    override fun toString(): String {
        return "Session(userId=$userId, sessionKeyInfo=$sessionKeyInfo, sessionKeyPrefs=$sessionKeyPrefs)"
    }

    /**
     * Uses the same three fields as equals, keeping the two consistent.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + (sessionKeyInfo?.hashCode() ?: 0)
        result = 31 * result + sessionKeyPrefs.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Session) return false

        if (userId != other.userId) return false
        if (sessionKeyInfo != other.sessionKeyInfo) return false
        if (sessionKeyPrefs != other.sessionKeyPrefs) return false

        return true
    }
}
