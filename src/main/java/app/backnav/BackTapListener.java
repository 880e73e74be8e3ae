/*
 * Single-method callback, invoked with no arguments, for a back tap.
 */
package app.backnav;

public interface BackTapListener {
  void onBackTap();
}
