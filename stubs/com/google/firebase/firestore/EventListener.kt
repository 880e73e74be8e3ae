// Stand-in for Firebase Firestore's EventListener (the SDK is not served by any registry).
package com.google.firebase.firestore

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}
