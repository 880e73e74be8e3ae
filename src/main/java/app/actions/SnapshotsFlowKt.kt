package app.actions

import result.Result
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Exposes the snapshot listener of this reference as a callback flow. */
fun DocumentReference.getSnapshotsFlow(): Flow<Result<DocumentSnapshot>> {
    return callbackFlow {
        // Each collection registers its own listener.
        val registration: ListenerRegistration = addSnapshotListener(FirestoreEventForwarder(this, 1))

        // Keeps the flow open until the collector cancels, then removes this registration.
        awaitClose { registration.remove() }
    }
}
