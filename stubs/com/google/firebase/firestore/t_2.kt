// Stand-in for Firebase Firestore's listener registration under its shrunk name t_2, as some callers
// name it: every registration the stand-in Firestore hands out is one of these.
package com.google.firebase.firestore

class t_2 internal constructor(private val onRemove: () -> Unit) : ListenerRegistration {
    private var removed = false

    override fun remove() {
        if (!removed) {
            removed = true
            onRemove()
        }
    }
}
