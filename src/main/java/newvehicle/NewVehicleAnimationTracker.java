/*
 * Extends the read-only source with mutators for session id, session and shown counts, and variant
 * syncing. syncVariant takes a Continuation, so it is a suspending call that may complete later.
 */
package newvehicle;

import variant.PresentationStyle;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NewVehicleAnimationTracker extends NewVehicleAnimationSource {
   @Nullable
   Object syncVariant(@NotNull PresentationStyle style, boolean enabled, @NotNull Continuation<? super Unit> continuation);

   void updateSessionId(@NotNull String sessionId);

   void incrementSessionCount();

   void resetSessionCount();

   void incrementAnimationShownCount();
}
