/*
 * Holds the fixed localized texts for a note prompt with add and cancel actions as StringRes
 * constants. Each is built from an English string, a second rendering, six null slots and two more
 * renderings. Callers reach them through the shared INSTANCE and its getters, which return the
 * same static objects on every call.
 */
package app.pelnoria;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class NoteStrings {
    /**
     * Set before INSTANCE in declaration order; the second, ninth and tenth arguments hold the
     * non-English texts and the six slots between are passed as null.
     */
    @NotNull
    public static final StringRes addText = new StringRes("Add", "\u091c\u094b\u0921\u093c\u0947\u0902", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "Ekle");
    /**
     * Created before cancelText and noteMsgText are assigned, which does not matter here because
     * the implicit constructor reads no fields.
     */
    @NotNull
    public static final NoteStrings INSTANCE = new NoteStrings();
    /**
     * Blank final, assigned in the static block below, so it is null only until class
     * initialization finishes.
     */
    @NotNull
    public static final StringRes cancelText;
    @NotNull
    public static final StringRes noteMsgText;
    @NotNull
    public static final StringRes noteText = new StringRes("Note:", "\u0927\u094d\u092f\u093e\u0928 \u0926\u0947\u0902:", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09a6\u09cd\u09b0\u09b7\u09cd\u099f\u09ac\u09cd\u09af:", "Not:");

    static {
        // Every rendering is a full sentence that repeats the prefix noteText carries on its own,
        // so it does not need noteText placed before it.
        noteMsgText = new StringRes("Note: Without a bill copy, the partner cannot upload correct receiving copy.", "\u0927\u094d\u092f\u093e\u0928 \u0926\u0947\u0902: \u092c\u093f\u0928\u093e \u092c\u093f\u0932 \u0915\u0949\u092a\u0940 \u0915\u0947 \u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0938\u0939\u0940 \u0930\u093f\u0938\u0940\u0935\u093f\u0902\u0917 \u0915\u0949\u092a\u0940 \u0905\u092a\u0932\u094b\u0921 \u0928\u0939\u0940\u0902 \u0915\u0930 \u0938\u0915\u0924\u093e\u0964", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09a6\u09cd\u09b0\u09b7\u09cd\u099f\u09ac\u09cd\u09af: \u09ac\u09bf\u09b2 \u0995\u09aa\u09bf \u099b\u09be\u09a1\u09bc\u09be, \u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0 \u09b8\u09a0\u09bf\u0995 \u09b0\u09bf\u09b8\u09bf\u09ad\u09bf\u0982 \u0995\u09aa\u09bf \u0986\u09aa\u09b2\u09cb\u09a1 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 \u09a8\u09be", "Not: Fatura kopyas\u0131 olmadan, partner al\u0131c\u0131 kopyas\u0131n\u0131 y\u00fckleyemez.");
        cancelText = new StringRes("Cancel", "\u0915\u0948\u0902\u0938\u093f\u0932", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09c1\u09a8", "Vazge\u00e7");
    }

    /**
     * Getters return the static fields directly, so repeated calls yield the identical StringRes.
     */
    @NotNull
    public final StringRes getAddText() {
        return addText;
    }

    @NotNull
    public final StringRes getCancelText() {
        return cancelText;
    }

    @NotNull
    public final StringRes getNoteMsgText() {
        return noteMsgText;
    }

    @NotNull
    public final StringRes getNoteText() {
        return noteText;
    }
}
