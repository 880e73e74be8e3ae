// Stand-in for Firebase Firestore's FirebaseFirestoreException (the SDK is not served by any registry).
package com.google.firebase.firestore

import com.google.firebase.FirebaseException

class FirebaseFirestoreException @JvmOverloads constructor(
    message: String?,
    val code: Code,
    cause: Throwable? = null,
) : FirebaseException(message ?: code.name, cause ?: RuntimeException(code.name)) {

    enum class Code {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
        PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE,
        UNIMPLEMENTED, INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED,
    }
}
