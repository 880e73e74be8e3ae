package perf.logging;

/** Shared log target used by {@link PerfLogger}. */
public final class LogTarget {
    public static LogTarget instance;

    /**
     * Gets the singleton instance, creating it on first use.
     *
     * returns The instance of {@link LogTarget}.
     */
    public static synchronized LogTarget getInstance() {
        // The method is synchronized, so concurrent first calls still produce one instance between
        // them.
        if (instance == null) instance = new LogTarget();
        return instance;
    }
}
