package app.dispatch8;

/**
 * Declares no fields or methods and holds no state.
 */
public final class Placeholder {
}
