package ui.visibility;

import androidx.annotation.CallSuper;

import lifecycle.LifecycleState;

import p9.b_2;
import p9.d_2;

/**
 * Emits a lifecycle state on each callback. Subclasses override doOnViewRemoved rather than
 * onViewRemoved, which is final.
 */
public abstract class ViewVisibilityTracker {
   public final d_2<LifecycleState> events = b_2.<LifecycleState>create().toSerialized();

   /**
    * Overrides must call super, or APPEARED is never emitted.
    */
   @CallSuper
   public void onViewAppeared() {
      this.events.accept(LifecycleState.APPEARED);
   }

   public void doOnViewRemoved() {
   }

   /**
    * Overrides must call super, or HIDDEN is never emitted.
    */
   @CallSuper
   public void onViewHidden() {
      this.events.accept(LifecycleState.HIDDEN);
   }

   /**
    * REMOVED is always emitted before the subclass hook runs.
    */
   public final void onViewRemoved() {
      this.events.accept(LifecycleState.REMOVED);
      this.doOnViewRemoved();
   }
}
