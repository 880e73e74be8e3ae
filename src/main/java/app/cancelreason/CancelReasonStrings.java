/*
 * Holds the localized texts for a screen that asks why a trip is being cancelled, as shared
 * StringRes constants. The constants are the choose-a-reason prompt, a fee warning, a reason
 * prompt, a comment hint, and submit and go-back labels. Two are set where they are declared and
 * four in the static block. Java runs these in textual order after INSTANCE, so every field is set
 * once the class has loaded. Each getter is an instance method that returns its static field, so
 * Java callers reach them through INSTANCE.
 */
package app.cancelreason;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CancelReasonStrings {
   /**
    * Single shared instance, made for the getters; it carries no state.
    */
   @NotNull
   public static final app.cancelreason.CancelReasonStrings INSTANCE = new app.cancelreason.CancelReasonStrings();
   /**
    * Each StringRes takes ten arguments: the English text, a second text, six null slots, then two
    * more texts. Every file here uses the same layout, so a new entry has to keep that order.
    */
   @NotNull
   public static final StringRes selectCancellationReasonMsg = new StringRes("Please choose a reason for cancellation \ud83e\udd14", "\u0915\u0943\u092a\u092f\u093e \u0915\u0948\u0902\u0938\u0932 \u0915\u0930\u0928\u0947 \u0915\u093e \u0915\u093e\u0930\u0923 \u091a\u0941\u0928\u0947\u0902 \ud83e\udd14", null, null, null, null, null, null, "\u09ac\u09be\u09a4\u09bf\u09b2\u0995\u09b0\u09a3\u09c7\u09b0 \u098f\u0995\u099f\u09bf \u0995\u09be\u09b0\u09a3 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8 \ud83e\udd14", "L\u00fctfen iptal i\u00e7in bir neden se\u00e7in \ud83e\udd14");
   /**
    * Every non-null variant contains the #arg1 token exactly once. Code that fills in this message
    * must therefore supply one value, and a translator who edits a variant must keep the token or
    * the value will be lost in that text.
    */
   @NotNull
   public static final StringRes mayBeChargedForCancellationMsg = new StringRes("You might be charged #arg1 as cancellation fee", "\u0906\u092a\u0938\u0947 \u0915\u0948\u0902\u0938\u0932\u0947\u0936\u0928 \u091a\u093e\u0930\u094d\u091c \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902 #arg1 \u0932\u093f\u092f\u093e \u091c\u093e \u0938\u0915\u0924\u093e \u0939\u0948", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09be\u0995\u09c7 \u09ac\u09be\u09a4\u09bf\u09b2\u0995\u09b0\u09a3 \u09ab\u09bf \u09b9\u09bf\u09b8\u09c7\u09ac\u09c7 #arg1 \u099f\u09be\u0995\u09be \u099a\u09be\u09b0\u09cd\u099c \u0995\u09b0\u09be \u09b9\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7", "\u0130ptal \u00fccreti olarak #arg1 \u00fccretlendirilebilirsiniz");
   /**
    * Assigned in the static block; it is final, so it is written exactly once during class
    * initialization.
    */
   @NotNull
   public static final StringRes selectReason;
   @NotNull
   public static final StringRes addCommentMsg;
   @NotNull
   public static final StringRes submit;
   @NotNull
   public static final StringRes goBack;

   /**
    * All six getters return the same shared objects on every call; nothing is built per call.
    */
   @NotNull
   public final StringRes getSelectCancellationReasonMsg() {
      return selectCancellationReasonMsg;
   }

   @NotNull
   public final StringRes getMayBeChargedForCancellationMsg() {
      return mayBeChargedForCancellationMsg;
   }

   @NotNull
   public final StringRes getSelectReason() {
      return selectReason;
   }

   @NotNull
   public final StringRes getAddCommentMsg() {
      return addCommentMsg;
   }

   @NotNull
   public final StringRes getSubmit() {
      return submit;
   }

   @NotNull
   public final StringRes getGoBack() {
      return goBack;
   }

   static {
      // These four assignments run after the two inline initializers above, in the order written
      // here.
      selectReason = new StringRes("Please select reason", "\u0915\u0943\u092a\u092f\u093e \u0915\u093e\u0930\u0923 \u091a\u0941\u0928\u0947\u0902", null, null, null, null, null, null, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0995\u09be\u09b0\u09a3 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8", "L\u00fctfen nedenini se\u00e7iniz");
      // Unlike the shorter labels, the second text here ends with a sentence mark, as does the
      // last text.
      addCommentMsg = new StringRes("You can add additional comment to help us improve", "\u0906\u092a \u0939\u092e\u0947\u0902 \u092c\u0947\u0939\u0924\u0930 \u092c\u0928\u0928\u0947 \u092e\u0947\u0902 \u0938\u0939\u093e\u092f\u0924\u093e \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0905\u0924\u093f\u0930\u093f\u0915\u094d\u0924 \u091f\u093f\u092a\u094d\u092a\u0923\u0940 \u091c\u094b\u0921\u093c \u0938\u0915\u0924\u0947 \u0939\u0948\u0902\u0964", null, null, null, null, null, null, "\u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09c7\u09ac\u09be\u09b0 \u0989\u09a8\u09cd\u09a8\u09a4\u09bf\u09a4\u09c7 \u09b8\u09be\u09b9\u09be\u09af\u09cd\u09af \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0986\u09aa\u09a8\u09bf \u0986\u09b0\u09cb \u09ae\u09a8\u09cd\u09a4\u09ac\u09cd\u09af \u09af\u09cb\u0997 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8", "Geli\u015fmemize yard\u0131mc\u0131 olmak i\u00e7in ek bir yorum yapabilirsiniz.");
      submit = new StringRes("Submit", "\u091c\u092e\u093e \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u099c\u09ae\u09be \u09a6\u09bf\u09a8", "G\u00f6nder");
      // Last static step; after it the class is fully initialized and every getter returns a
      // non-null StringRes.
      goBack = new StringRes("Go Back", "\u0935\u093e\u092a\u0938 \u091c\u093e\u090f\u0901", null, null, null, null, null, null, "\u09ab\u09bf\u09b0\u09c7 \u09af\u09be\u09a8", "Geri D\u00f6n");
   }
}
