/*
 * Turns clicks on one View into an Observable. Each subscription installs a ClickListener as the
 * view's click listener and hands that same object to the observer as its Disposable. Each click
 * emits the shared InstanceHolder.INSTANCE object until the subscription is disposed, and
 * disposing clears the view's click listener.
 */
package app.clicks;

import android.view.View;

import io.reactivex.android.MainThreadDisposable;
import app.instance.InstanceHolder;
import app.instance.Preconditions;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class ViewClickObservable extends Observable<Object> {

    public final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        // When the main-thread check fails, the method returns before any listener is created or
        // attached.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        ClickListener listener = new ClickListener(view, observer);
        // The observer receives its Disposable before the listener is attached, so it can dispose
        // before any click is delivered.
        observer.onSubscribe(listener);
        // A View holds a single click listener, so a later subscription replaces the listener
        // installed by an earlier one.
        view.setOnClickListener(listener);
    }

    public static final class ClickListener extends MainThreadDisposable implements View.OnClickListener {

        public final View view;
        public final Observer<? super Object> observer;

        public ClickListener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            // Clicks that arrive after disposal are dropped rather than forwarded.
            if (!isDisposed()) {
                observer.onNext(InstanceHolder.INSTANCE);
            }
        }

        @Override
        public void onDispose() {
            view.setOnClickListener(null);
        }
    }
}
