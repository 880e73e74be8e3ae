/*
 * Publishes a view's visibility as LifecycleState events on a relay that replays the latest state
 * to new subscribers.
 */
package ui.visibility;

import androidx.annotation.CallSuper;

import lifecycle.LifecycleState;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;

public abstract class ViewVisibilityTracker {
   /**
    * Serialized so that accept calls made from different threads are delivered one at a time.
    */
   public final Relay<LifecycleState> events = BehaviorRelay.<LifecycleState>create().toSerialized();

   @CallSuper
   public void onViewAppeared() {
      this.events.accept(LifecycleState.APPEARED);
   }

   public void doOnViewRemoved() {
   }

   @CallSuper
   public void onViewHidden() {
      this.events.accept(LifecycleState.HIDDEN);
   }

   /**
    * Final, so REMOVED is always emitted, and it is emitted before the subclass hook
    * doOnViewRemoved runs.
    */
   public final void onViewRemoved() {
      this.events.accept(LifecycleState.REMOVED);
      this.doOnViewRemoved();
   }
}
