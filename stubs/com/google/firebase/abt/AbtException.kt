// Stand-in for Firebase A/B Testing's AbtException (the SDK is not served by any registry).
package com.google.firebase.abt

class AbtException @JvmOverloads constructor(message: String, cause: Exception? = null) :
    com.google.firebase.FirebaseException(message, cause ?: RuntimeException(message))
