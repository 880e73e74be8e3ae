package app.state9;

public final class ExhaustiveKt {
    /**
     * Returns its argument unchanged and has no effect at runtime.
     */
    public static final <T> T getExhaustive(T $this$exhaustive) {
        return $this$exhaustive;
    }
}
