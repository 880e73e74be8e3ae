// Stand-in for Firebase Firestore's ListenerRegistration (the SDK is not served by any registry).
package com.google.firebase.firestore

interface ListenerRegistration {
    fun remove()
}
