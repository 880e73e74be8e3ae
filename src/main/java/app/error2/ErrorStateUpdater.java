/*
 * Lets callers set the Boolean error state that they can also read.
 */
package app.error2;

public interface ErrorStateUpdater extends BooleanStateStore {

  public void updateIsError(boolean isError);

}
