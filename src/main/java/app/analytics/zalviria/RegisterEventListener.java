/*
 * Callback contract for register taps by index, back presses, and back-press enablement.
 */
package app.analytics.zalviria;

public interface RegisterEventListener {

  void onRegisterRequest(int index);
  void onBackPressRequest();
  void canHandleBackPress(boolean enabled);

}
