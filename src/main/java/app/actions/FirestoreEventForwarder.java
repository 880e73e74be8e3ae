package app.actions;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.g_2;

import emitters.Emitters;
import outcomes.Outcome;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class FirestoreEventForwarder implements EventListener {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 needs an Rx emitter as target, any other kind a ProducerScope; a mismatch throws
     * ClassCastException.
     */
    public FirestoreEventForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.firebase.firestore.EventListener
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        g_2 snapshot = (g_2) obj;
        // Kind 0 forwards to an Rx emitter, any other kind to a coroutine channel.
        switch (this.kind) {
            case 0:
                {
                    io.reactivex.ObservableEmitter emitter = (io.reactivex.ObservableEmitter) this.target;
                    // An exception takes priority over the snapshot; when both are null nothing is
                    // emitted.
                    if (firebaseFirestoreException != null) {
                        Outcome outcome = Outcome.Companion.raise(firebaseFirestoreException);
                        ((Emitters.EventEmitter) emitter).onNext(outcome);
                    } else if (snapshot != null) {
                        Outcome outcome = Outcome.Companion.just(snapshot);
                        ((Emitters.EventEmitter) emitter).onNext(outcome);
                    }
                    return;
                }
            default:
                {
                    SendChannel channel = (ProducerScope) this.target;
                    if (firebaseFirestoreException != null) {
                        // trySend never suspends; if the channel is full or closed the outcome is
                        // dropped and the result is ignored.
                        ChannelResult.isSuccess_impl(channel.trySend_JP2dKIU(Outcome.Companion.raise(firebaseFirestoreException)));
                    } else if (snapshot != null) {
                        ChannelResult.isSuccess_impl(channel.trySend_JP2dKIU(Outcome.Companion.just(snapshot)));
                    }
                    return;
                }
        }
    }
}
