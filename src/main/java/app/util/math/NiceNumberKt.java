/*
 * Formats a double without a trailing .0 when the value is whole: 3.0 gives "3", while 2.5 gives
 * "2.5" through String.valueOf.
 */
package app.util.math;

import org.jetbrains.annotations.NotNull;

public final class NiceNumberKt {
    @NotNull
    public static final String getNiceStr(double $this$niceStr) {
        boolean roundsToSame = (Math.floor($this$niceStr) == $this$niceStr);
        if (roundsToSame) {
            return String.valueOf((int) $this$niceStr);
        } else {
            return String.valueOf($this$niceStr);
        }
    }
}
