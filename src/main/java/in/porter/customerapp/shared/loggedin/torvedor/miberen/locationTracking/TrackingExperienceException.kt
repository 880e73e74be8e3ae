/*
 * Defines the failure types for Firestore location tracking under one sealed base, so catching the
 * base covers every variant. The base builds one message from three optional fields. Only the two
 * data-class variants carry values, and the rest pass nulls. FirestoreTrackingSessionManagerImpl
 * throws FireStoreLocConfigUploadException when a config upload fails.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locationTracking

/**
 * For example, msg "timeout", crn "C1" and channelID "ch9" give the message "msg: timeout, crn:
 * C1, channelID: ch9", and a null field prints as "null".
 */
sealed class TrackingExperienceException(
    msg: String?,
    crn: String?,
    channelID: String?,
) : Exception("msg: $msg, crn: $crn, channelID: $channelID") {
    /**
     * As a data class, two instances are equal when msg, crn and channelID all match, and toString
     * lists those three fields.
     */
    data class FireStoreLocConfigUploadException(
        val msg: String,
        val crn: String,
        val channelID: String,
    ) : TrackingExperienceException(msg, crn, channelID)

    /**
     * Has the same fields as the upload exception but is a separate type, so an instance of that
     * class never equals one of this.
     */
    data class FireStoreAuthenticationException(
        val msg: String,
        val crn: String,
        val channelID: String,
    ) : TrackingExperienceException(msg, crn, channelID)

    /**
     * Holds no state, so any two instances of this class compare equal. The constructor is
     * protected, so other code cannot create one with a plain constructor call.
     */
    class FireStoreNoLocationException protected constructor() : TrackingExperienceException(null, null, null) {
        override fun equals(other: Any?): Boolean = this === other || other is FireStoreNoLocationException

        // Instances hold no values; hashing is not supported.
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "FireStoreNoLocationException(msg=null, crn=null, channelID=null)"
    }

    /**
     * Follows the same value-free pattern as FireStoreNoLocationException.
     */
    class FireStoreNoConfigException protected constructor() : TrackingExperienceException(null, null, null) {
        override fun equals(other: Any?): Boolean = this === other || other is FireStoreNoConfigException

        // Instances hold no values; hashing is not supported.
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "FireStoreNoConfigException(msg=null, crn=null, channelID=null)"
    }

    /**
     * Follows the same value-free pattern, with equality decided by type alone.
     */
    class FireStoreChannelCreationException protected constructor() : TrackingExperienceException(null, null, null) {
        override fun equals(other: Any?): Boolean = this === other || other is FireStoreChannelCreationException

        // Instances hold no values; hashing is not supported.
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "FireStoreChannelCreationException(msg=null, crn=null, channelID=null)"
    }

    /**
     * Follows the same value-free pattern, with a fixed toString showing null fields.
     */
    class FireStoreDestinationReadException protected constructor() : TrackingExperienceException(null, null, null) {
        override fun equals(other: Any?): Boolean = this === other || other is FireStoreDestinationReadException

        // Instances hold no values; hashing is not supported.
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "FireStoreDestinationReadException(msg=null, crn=null, channelID=null)"
    }

    /**
     * Follows the same value-free pattern as the classes above.
     */
    class FireStoreLocReadException protected constructor() : TrackingExperienceException(null, null, null) {
        override fun equals(other: Any?): Boolean = this === other || other is FireStoreLocReadException

        // Instances hold no values; hashing is not supported.
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "FireStoreLocReadException(msg=null, crn=null, channelID=null)"
    }
}
