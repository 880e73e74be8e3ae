/*
 * Item whose lifecycle events Steps watches to learn when it becomes active.
 */
package app.steps;

import com.uber.rib.core.lifecycle.InteractorEvent;

import io.reactivex.Observable;

public interface ActionableItem {
    Observable<InteractorEvent> lifecycle();
}
