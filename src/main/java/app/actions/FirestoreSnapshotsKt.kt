package app.actions

import app.result.Result
import app.rx.callable.ComputationObservable
import app.rx.callable.asComputationObservable

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration

import io.reactivex.Observable

import kotlin.jvm.internal.Ref

/**
 * The Ref carries the listener registration from the subscribe handler to the dispose action. That
 * action removes the listener when the stream is disposed.
 */
fun DocumentReference.getSnapshots(): ComputationObservable<Result<DocumentSnapshot>> {
    val snapshotListener = Ref.ObjectRef<ListenerRegistration?>()
    val observable = Observable.create(MultiplexedHandler(kind = 0, owner = snapshotListener, payload = this))
        .doOnDispose(MultiplexedAction(owner = snapshotListener, kind = 0))
    return observable.asComputationObservable()
}
