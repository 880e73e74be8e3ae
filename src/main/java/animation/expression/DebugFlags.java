/*
 * Exposes one debug switch for expression handling, hard-wired to return false.
 */
package animation.expression;

public final class DebugFlags {
    public static final boolean getEXPR_DEBUG_PRINT_ENABLED() {
        return false;
    }
}
