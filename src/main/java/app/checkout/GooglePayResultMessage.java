/*
 * Builds, only when invoked, a text saying an activity result for that payment could not be
 * handled, with its result code.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;

public final class GooglePayResultMessage implements Function0<String> {
  @Override
  public String invoke() {
    return "cannot handle activity result for Google Pay (code: " + this.code + ")";
  }

  public GooglePayResultMessage(int code) {
    this.code = code;
  }

  public final int code;
}
