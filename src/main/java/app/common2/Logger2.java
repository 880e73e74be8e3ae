/*
 * Logging contract with plain and formatted messages at several levels, plus exception overloads
 * that may carry a Throwable.
 */
package app.common2;

public interface Logger2 {
    void debug(String msg);
    void debug(String format, Object... args);

    void verbose(String msg);

    void info(String msg);

    void warn(String msg);
    void exception(String format, Object... args);
    void exception(String msg, Throwable throwable);
    void exception(String msg);

}
