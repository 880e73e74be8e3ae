package app.logging7;

/**
 * Log severity levels.
 */
public enum LogLevel2 {
    /**
     * Ordered most to least severe; ordinal() grows as severity drops.
     */
    ERROR, WARN, INFO, DEBUG
}
