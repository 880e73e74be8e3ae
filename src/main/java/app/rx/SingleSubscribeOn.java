package app.rx;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.internal.observers.ResumeSingleObserver;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import java.util.concurrent.atomic.AtomicReference;

// Subscribes to the source only after the completable has completed
public final class SingleSubscribeOn<T> extends Single<T> {
    /**
     * Source subscribed after the completable completes.
     */
    public final SingleSource<T> source;
    /**
     * Completable that must finish before the source is subscribed.
     */
    public final CompletableSource upstream;

    public SingleSubscribeOn(SingleSource<T> singleSource, CompletableSource completableSource) {
        this.source = singleSource;
        this.upstream = completableSource;
    }

    @Override // io.reactivex.Single
    public void subscribeActual(SingleObserver<? super T> singleObserver) {
        // Only the completable is subscribed here. The source is subscribed later, from
        // onComplete.
        this.upstream.subscribe(new OnCompleteSubscriber(singleObserver, this.source));
    }

    /**
     * Holds the active stage's Disposable in its own AtomicReference. At first that is the
     * completable's. After completion, ResumeSingleObserver replaces it with the source's, so one
     * dispose call reaches whichever stage is running.
     */
    public static final class OnCompleteSubscriber<T> extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
        private static final long serialVersionUID = -8565274649390031272L;
        public final SingleObserver<? super T> downstream;
        public final SingleSource<T> source;

        public OnCompleteSubscriber(SingleObserver<? super T> singleObserver, SingleSource<T> singleSource) {
            this.downstream = singleObserver;
            this.source = singleSource;
        }

        @Override // Disposable
        public void dispose() {
            // Stores the DISPOSED marker and disposes the current stage. If this happens before
            // completion, ResumeSingleObserver's replace disposes the source's Disposable as soon
            // as it arrives.
            DisposableHelper.dispose(this);
        }

        @Override // Disposable
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override // io.reactivex.CompletableObserver
        public void onComplete() {
            // ResumeSingleObserver does not call the downstream's onSubscribe again, because the
            // downstream already holds this object from the first stage.
            this.source.subscribe(new ResumeSingleObserver<T>(this, this.downstream));
        }

        @Override // io.reactivex.CompletableObserver
        public void onError(Throwable th) {
            // A failing completable ends the chain here, and the source is never subscribed.
            this.downstream.onError(th);
        }

        @Override // io.reactivex.CompletableObserver
        public void onSubscribe(Disposable disposable) {
            // setOnce accepts only the first Disposable, so the downstream receives onSubscribe
            // exactly once.
            if (DisposableHelper.setOnce(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }
    }
}
