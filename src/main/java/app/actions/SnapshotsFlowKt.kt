package app.actions

import app.result.Result
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.f_2
import com.google.firebase.firestore.g_2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Exposes the snapshot listener of this reference as a callback flow. */
fun f_2.getSnapshotsFlow(): Flow<Result<g_2>> {
    return callbackFlow {
        // Each collection registers its own listener.
        val registration: ListenerRegistration = addSnapshotListener(FirestoreEventForwarder(this, 1))

        // Keeps the flow open until the collector cancels, then removes this registration.
        awaitClose { registration.remove() }
    }
}
