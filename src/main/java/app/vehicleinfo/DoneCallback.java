/*
 * Callback with a single done method that takes no arguments and returns nothing.
 */
package app.vehicleinfo;

public interface DoneCallback {
  void done();
}
