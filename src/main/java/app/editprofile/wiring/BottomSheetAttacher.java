/*
 * Java form of one Kotlin suspend operation that attaches a bottom sheet from params and a
 * listener; Kotlin callers suspend until it finishes with Unit.
 */
package app.editprofile.wiring;

import app.zaldania.ZaldaNiaParams;
import app.zaldania.PrimaryActionListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface BottomSheetAttacher {
   @Nullable
   Object attachEditBlockingBottomSheet(@NotNull ZaldaNiaParams params, @NotNull PrimaryActionListener listener, @NotNull Continuation<? super kotlin.Unit> continuation);
}
