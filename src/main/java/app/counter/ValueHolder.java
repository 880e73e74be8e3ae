package app.counter;

public interface ValueHolder {
    /**
     * Implementers must use this exact method name, suffix included, to override it.
     */
    int getValue_6OmytNY();
}
