/*
 * BooleanState that adds updateIsError, which takes the new error flag.
 */
package app.state5;

public interface ErrorState extends BooleanState {
    void updateIsError(boolean isError);
}
