package app.counter;

/**
 * A ValueHolder that also accepts count changes through updateCount.
 */
public interface MutableCounter extends ValueHolder {
    void updateCount(int count);
}
