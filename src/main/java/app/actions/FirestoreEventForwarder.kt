package app.actions

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException

import io.reactivex.ObservableEmitter
import kotlinx.coroutines.channels.ProducerScope
import result.Result

@Suppress("UNCHECKED_CAST")
class FirestoreEventForwarder
/**
 * Kind 0 needs an Rx emitter as target, any other kind a ProducerScope; a mismatch throws
 * ClassCastException.
 */
constructor(@JvmField val target: Any, @JvmField val kind: Int) : EventListener<DocumentSnapshot> {

    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        val snapshot = value
        // Kind 0 forwards to an Rx emitter, any other kind to a coroutine channel.
        when (kind) {
            0 -> {
                val emitter = target as ObservableEmitter<Result<DocumentSnapshot>>
                // An exception takes priority over the snapshot; when both are null nothing is
                // emitted.
                if (error != null) {
                    emitter.onNext(Result.Failure(error))
                } else if (snapshot != null) {
                    emitter.onNext(Result.Success(snapshot))
                }
            }
            else -> {
                val channel = target as ProducerScope<Result<DocumentSnapshot>>
                if (error != null) {
                    // trySend never suspends; if the channel is full or closed the outcome is
                    // dropped and the result is ignored.
                    channel.trySend(Result.Failure(error)).isSuccess
                } else if (snapshot != null) {
                    channel.trySend(Result.Success(snapshot)).isSuccess
                }
            }
        }
    }
}
