/*
 * Holds the register screen's button label and validation message as StringRes constants, each
 * carrying one text per language slot. Callers can read the static fields directly or go through
 * INSTANCE and its getters, which return the very same objects.
 */
package app.analytics.zalviria;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RegisterStrings {
  @NotNull
  public static final RegisterStrings INSTANCE = new RegisterStrings();
  /**
   * The arguments follow one slot order: English first, escaped texts in the second and ninth
   * positions, null in the six slots between, and one more text last.
   */
  public static final @NotNull StringRes registerBtnText = new StringRes("REGISTER","\u0930\u091c\u093f\u0938\u094d\u091f\u0930",null,null,null,null,null,null,"\u09a8\u09bf\u09ac\u09a8\u09cd\u09a7\u09a8","KAYIT OLMAK");
  public static final @NotNull StringRes errorTxt = new StringRes("Please select one option to move forward","\u0915\u0943\u092a\u092f\u093e \u0906\u0917\u0947 \u092c\u0922\u093c\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u090f\u0915 \u0935\u093f\u0915\u0932\u094d\u092a \u091a\u0941\u0928\u0947\u0902",null,null,null,null,null,null,"\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u098f\u0995\u099f\u09bf \u0985\u09aa\u09b6\u09a8 \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c7 \u098f\u0997\u09bf\u09df\u09c7 \u09af\u09be\u09a8","L\u00fctfen ilerlemek i\u00e7in bir se\u00e7enek se\u00e7iniz .");

  public final @NotNull StringRes getRegisterBtnText() {
    return registerBtnText;
  }
  public final @NotNull StringRes getErrorTxt() {
    return errorTxt;
  }


}
