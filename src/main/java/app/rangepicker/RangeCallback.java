package app.rangepicker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pQ.H_2;

import vQ.d_2;

/**
 * Two-int callback; nothing here enforces any order between first and second.
 */
public interface RangeCallback {
    @Nullable
    Object invoke(int first, int second, @NotNull d_2<? super H_2> continuation);
}
