/*
 * Function that feeds a BehaviorStore, with the kind given at construction choosing the action.
 * Kind 0 marks the status RUNNING, kind 1 forwards the value to the stream relay, kind 2 marks
 * LIVE, and any other kind marks ERROR. Every call returns Unit.
 */
package app.state4;

import app.lifecycle3.Status2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import io.reactivex.disposables.Disposable;

public final class StatusEmitter implements Function1 {
    public final int kind;
    public final BehaviorStore stream;

    public StatusEmitter(BehaviorStore behaviorStore, int kind) {
        this.kind = kind;
        this.stream = behaviorStore;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast requires kind 0 to receive a Disposable, otherwise it throws; the value
                // is not used further.
                Disposable disposable = (Disposable) obj;
                this.stream.statusRelay.accept(Status2.RUNNING);
                return Unit.INSTANCE;
            case 1:
                this.stream.streamRelay.accept(obj);
                return Unit.INSTANCE;
            case 2:
                this.stream.statusRelay.accept(Status2.LIVE);
                return Unit.INSTANCE;
            default:
                this.stream.statusRelay.accept(Status2.ERROR);
                return Unit.INSTANCE;
        }
    }
}
