package app.booking.presenter;

import org.jetbrains.annotations.Nullable;

/**
 * Suspending attach and detach. By the Kotlin convention each returns its result or the suspended
 * marker, and resumes through completion.
 */
public interface CalnoTorHandler {
   @Nullable
   public abstract Object attachCalnoTor(@org.jetbrains.annotations.NotNull()
  in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams params, @org.jetbrains.annotations.NotNull()
  in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions actions, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super kotlin.Unit> completion);
   @Nullable
   public abstract Object detachCalnoTor(@org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super kotlin.Unit> completion);
}
