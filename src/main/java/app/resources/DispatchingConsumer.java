/*
 * Lets a single Consumer class carry any of several callback kinds. For each value, the stored
 * Kotlin function is cast to the interface that the construction-time number names, and is then
 * invoked with that value. Numbers 0 to 28 each have a case and any other number falls to the
 * default. Nothing checks the pairing when the object is built, so a number that does not match
 * the callback's real type surfaces only when the first value arrives.
 */
package app.resources;

import app.actions.ActionCallback;
import app.events.EventCallback;
import app.flow.FlowCallback;
import app.flow.ItemHandlers;
import app.flow.StepCallback;
import app.launch.LaunchCallback;
import app.rx.ResultCallback;
import app.screens.ScreenCallback;
import app.updates.UpdateCallback;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;
import com.zenrevan.android.customerapp.loggedin.bottomnavigation.BottomNavigationView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each value to the callback, cast to the type selected by {@code which}.
 */
public final class DispatchingConsumer implements Consumer {
   /**
    * Selector fixed at construction; it decides the cast target for every value this consumer ever
    * receives.
    */
   public final int which;
   public final Function1 callback;

   /**
    * The callback comes first and the number second; both are stored as given, with no null check
    * on the callback.
    */
   public DispatchingConsumer(Function1 callback, int which) {
      this.which = which;
      this.callback = callback;
   }

   @Override
   public final void accept(Object it) {
      Function1 callback = this.callback;
      // The callback is cast anew on each call. If it does not implement the chosen interface, the
      // cast throws ClassCastException out of accept and the value is not delivered; a null
      // callback makes the invoke throw NullPointerException.
      switch (this.which) {
         case 0: {
            // Reading the companion static field initializes its enclosing class, if that has not
            // happened yet, before the callback runs; cases 19 to 21 do the same for another
            // class.
            PorterApplication.Companion companion = PorterApplication.Companion;
            ((LaunchCallback) callback).invoke(it);
            return;
         }
         case 1: {
            ((ResultCallback) callback).invoke(it);
            return;
         }
         case 2: {
            ((EventCallback) callback).invoke(it);
            return;
         }
         case 3: {
            ((ResultCallback) callback).invoke(it);
            return;
         }
         // Numbers 4 through 14 all route to the same callback type, so for instance 7 and 12
         // behave identically.
         case 4: {
            ((ActionCallback) callback).invoke(it);
            return;
         }
         case 5: {
            ((ActionCallback) callback).invoke(it);
            return;
         }
         case 6: {
            ((ActionCallback) callback).invoke(it);
            return;
         }
         case 7: {
            ((ActionCallback) callback).invoke(it);
            return;
         }
         case 8: {
            ((ActionCallback) callback).invoke(it);
            return;
         }
         case 9: {
            ((ActionCallback) callback).invoke(it);
            return;
         }
         case 10: {
            ((ActionCallback) callback).invoke(it);
            return;
         }
         case 11: {
            ((ActionCallback) callback).invoke(it);
            return;
         }
         case 12: {
            ((ActionCallback) callback).invoke(it);
            return;
         }
         case 13: {
            ((ActionCallback) callback).invoke(it);
            return;
         }
         case 14: {
            ((ActionCallback) callback).invoke(it);
            return;
         }
         case 15: {
            int initState = BottomNavigationView.initState;
            ((BottomNavigationView.SelectionCallback) callback).invoke(it);
            return;
         }
         case 16: {
            ((UpdateCallback) callback).invoke(it);
            return;
         }
         case 17: {
            ((ResultCallback) callback).invoke(it);
            return;
         }
         case 18: {
            ((ScreenCallback) callback).invoke(it);
            return;
         }
         case 19: {
            LoggedInInteractor.Companion companion = LoggedInInteractor.Companion;
            ((LoggedInInteractor.ItemCallback) callback).invoke(it);
            return;
         }
         case 20: {
            LoggedInInteractor.Companion companion = LoggedInInteractor.Companion;
            ((LoggedInInteractor.ValueCallback) callback).invoke(it);
            return;
         }
         case 21: {
            LoggedInInteractor.Companion companion = LoggedInInteractor.Companion;
            ((LoggedInInteractor.StateCallback) callback).invoke(it);
            return;
         }
         case 22: {
            ((FlowCallback) callback).invoke(it);
            return;
         }
         case 23: {
            ((UpdateCallback) callback).invoke(it);
            return;
         }
         case 24: {
            ((ResultCallback) callback).invoke(it);
            return;
         }
         case 25: {
            ((ItemHandlers.PrimaryHandler) callback).invoke(it);
            return;
         }
         case 26: {
            ((ItemHandlers.SecondaryHandler) callback).invoke(it);
            return;
         }
         case 27: {
            ((StepCallback) callback).invoke(it);
            return;
         }
         case 28: {
            ((UpdateCallback) callback).invoke(it);
            return;
         }
         // Any number outside 0 to 28, negatives included, lands here and is treated like 1, 3, 17
         // and 24, casting to the same result callback type.
         default: {
            ((ResultCallback) callback).invoke(it);
            return;
         }
      }
   }
}
