/*
 * Holds one localized label for a copied confirmation as a singleton; the static field is built
 * once when the class loads, and the instance getter returns that same object.
 */
package app.feedback;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CopiedStrings {
  @NotNull
  public static final CopiedStrings INSTANCE = new CopiedStrings();
  @NotNull
  public static final StringRes copiedText = new StringRes("Copied",
      "\u0915\u0949\u092a\u0940 \u0915\u093f\u092f\u093e \u0917\u092f\u093e", null, null, null, null, null, null,
      "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7", "Kopyaland\u0131");

  @NotNull
  public final StringRes getCopiedCtaText() {
    return copiedText;
  }
}
