package app.steps;

import app.lifecycle.LifecycleEvent;

import io.reactivex.Observable;

public interface ActionableItem {
    /**
     * Steps wait on this stream and proceed only at the first ACTIVE event.
     */
    Observable<LifecycleEvent> lifecycle();
}
