/*
 * Holds the loader-service texts as StringRes constants: titles and descriptions for two helper
 * options, an unavailability notice, a fare-change message and an add label. Fields are static and
 * INSTANCE's getters return those same objects, so either access path gives identical values.
 */
package app.loader.vas;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LoaderStrings {
  /**
   * Single shared instance through which the getters are reached; the fields it exposes are
   * static, so it holds no state of its own.
   */
  @NotNull
  public static final LoaderStrings INSTANCE = new LoaderStrings();
  /**
   * Every constant uses the same ten-slot order: English first, escaped texts in slots two and
   * nine, null in the six slots between, and a readable text in slot ten.
   */
  public static final @NotNull StringRes loaderServiceText = new StringRes("Loader Service","\u0932\u094b\u0921\u0930 \u0938\u0947\u0935\u093e",null,null,null,null,null,null,"\u09b2\u09cb\u09a1\u09be\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8","Y\u00fckleyici Hizmeti");
  public static final @NotNull StringRes helperDriverText = new StringRes("Helper (Driver)","\u0938\u0939\u093e\u092f\u0915 (\u0921\u094d\u0930\u093e\u0907\u0935\u0930)",null,null,null,null,null,null,"\u09b8\u09b9\u09be\u09df\u09a4\u09be\u0995\u09be\u09b0\u09c0 (\u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0)","Yard\u0131mc\u0131 (S\u00fcr\u00fcc\u00fc)");
  public static final @NotNull StringRes driverWillWorkText = new StringRes("Driver will work only as helper","\u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0938\u093f\u0930\u094d\u092b \u0938\u0939\u093e\u092f\u0915 \u0915\u0947 \u0924\u094c\u0930 \u092a\u0930 \u0915\u093e\u092e \u0915\u0930\u0947\u0917\u093e",null,null,null,null,null,null,"\u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0 \u09b6\u09c1\u09a7\u09c1\u09ae\u09be\u09a4\u09cd\u09b0 \u09b8\u09b9\u09be\u09df\u09a4\u09be\u0995\u09be\u09b0\u09c0 \u09b9\u09bf\u09b8\u09be\u09ac\u09c7 \u0995\u09be\u099c \u0995\u09b0\u09ac\u09c7","S\u00fcr\u00fcc\u00fc sadece yard\u0131mc\u0131 olarak \u00e7al\u0131\u015facak");
  public static final @NotNull StringRes helperPlusLabourText = new StringRes("Helper (Driver) + 1 Labour","\u0938\u0939\u093e\u092f\u0915 (\u0921\u094d\u0930\u093e\u0907\u0935\u0930) + 1 \u0932\u0947\u092c\u0930",null,null,null,null,null,null,"\u09b8\u09b9\u09be\u09df\u09a4\u09be\u0995\u09be\u09b0\u09c0 (\u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0) + \u09e7 \u099c\u09a8 \u09b6\u09cd\u09b0\u09ae\u09bf\u0995","Yard\u0131mc\u0131 (S\u00fcr\u00fcc\u00fc) + 1 \u0130\u015f\u00e7i");
  public static final @NotNull StringRes labourWillAccompanyText = new StringRes("1 Labour will accompany Driver","\u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0915\u0947 \u0938\u093e\u0925 1 \u0932\u0947\u092c\u0930 \u0930\u0939\u0947\u0917\u0940",null,null,null,null,null,null,"\u09e7 \u099c\u09a8 \u09b6\u09cd\u09b0\u09ae\u09bf\u0995 \u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0\u09c7\u09b0 \u09b8\u09be\u09a5\u09c7 \u09af\u09be\u09ac\u09c7\u09a8","1 \u0130\u015f\u00e7i S\u00fcr\u00fcc\u00fcye e\u015flik edecek");
  /**
   * This notice takes no argument, unlike the two constants below, which carry placeholders.
   */
  public static final @NotNull StringRes currentlyNotAvailableText = new StringRes("Currently not available","\u0905\u092d\u0940 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902",null,null,null,null,null,null,"\u09ac\u09b0\u09cd\u09a4\u09ae\u09be\u09a8\u09c7 \u0989\u09aa\u09b2\u09ac\u09cd\u09a7 \u09a8\u09af\u09bc","\u015eu anda mevcut de\u011fil");
  /**
   * The #arg1 and #arg2 tokens and the <b> tags appear in every filled slot but at different
   * positions in each sentence, so filling must replace tokens by name, not by position. Rendering
   * must also interpret the bold tags; for example, #arg1=100 and #arg2=120 give "Fare has been
   * updated from <b>100</b> to <b>120</b>" in the English slot.
   */
  public static final @NotNull StringRes fareUpdatedText = new StringRes("Fare has been updated from <b>#arg1</b> to <b>#arg2</b>","\u0915\u093f\u0930\u093e\u092f\u093e <b>#arg1</b> \u0938\u0947 <b>#arg2</b> \u092e\u0947\u0902 \u0905\u092a\u0921\u0947\u091f \u0939\u094b \u0917\u092f\u093e \u0939\u0948",null,null,null,null,null,null,"\u09ad\u09be\u09a1\u09bc\u09be <b>#arg1</b> \u099f\u09be\u0995\u09be \u09a5\u09c7\u0995\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09df\u09c7 <b>#arg2</b> \u099f\u09be\u0995\u09be \u09b9\u09df\u09c7\u099b\u09c7","<b>#arg1</b> olan \u00fccret <b>#arg2</b> olarak g\u00fcncellenmi\u015ftir");
  /**
   * Carries a single #arg1 token; for example, replacing it with X gives "Add X" in the English
   * slot.
   */
  public static final @NotNull StringRes addLabourVasText = new StringRes("Add #arg1","#arg1 \u091c\u094b\u0921\u093c\u0947\u0902",null,null,null,null,null,null," #arg1 \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8","#arg1 Ekle");

  /**
   * Getter names drop the Text suffix or use Title, Msg or Label instead, so searching by field
   * name alone misses these accessors.
   */
  public final @NotNull StringRes getLoaderService() {
    return loaderServiceText;
  }
  public final @NotNull StringRes getHelperDriverTitle() {
    return helperDriverText;
  }
  public final @NotNull StringRes getDriverWillWorkMsg() {
    return driverWillWorkText;
  }
  public final @NotNull StringRes getHelperPlusLabourTitle() {
    return helperPlusLabourText;
  }
  public final @NotNull StringRes getLabourWillAccompanyDriver() {
    return labourWillAccompanyText;
  }
  public final @NotNull StringRes getCurrentlyNotAvailable() {
    return currentlyNotAvailableText;
  }
  public final @NotNull StringRes getFareUpdatedMsg() {
    return fareUpdatedText;
  }
  public final @NotNull StringRes getAddLabourVasLabel() {
    return addLabourVasText;
  }


}
