/*
 * Turns a Firestore document's snapshot listener into a deferred observable of Result values. Each
 * subscriber gets its own listener through FirestoreEventForwarder. Each listener registration is
 * kept in a per-subscription reference and removed on disposal, and the stream is then wrapped as
 * a ComputationObservable.
 */
package app.actions

import result.Result
import app.rx.callable.ComputationObservable
import app.rx.callable.asComputationObservable

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration

import io.reactivex.Observable

import kotlin.jvm.internal.Ref

fun DocumentReference.getSnapshots(): ComputationObservable<Result<DocumentSnapshot>> {
    // defer builds the reference and listener only at subscribe time, so two subscribers never
    // share or overwrite one registration.
    val observable = Observable.defer<Result<DocumentSnapshot>> {
        val snapshotListener = Ref.ObjectRef<ListenerRegistration?>()
        Observable.create<Result<DocumentSnapshot>> { snapshotListener.element = addSnapshotListener(FirestoreEventForwarder(it, 0)) }
            // The registration is still null if disposal happens before the listener was attached;
            // then nothing is removed.
            .doOnDispose { snapshotListener.element?.remove() }
    }
    return observable.asComputationObservable()
}
