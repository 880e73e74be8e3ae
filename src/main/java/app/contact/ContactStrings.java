/*
 * Single shared holder for the localized labels of a contact sheet. Each label is a StringRes
 * carrying its text in several languages.
 */
package app.contact;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ContactStrings {
    @NotNull
    public static final ContactStrings INSTANCE = new ContactStrings();

    @NotNull
    public static final StringRes contactUs = new StringRes("Contact us", "संपर्क करें", null, null, null, null, null, null, "", "Bize ulaşın");

    @NotNull
    public static final StringRes contactSupport = new StringRes("Contact support", "सपोर्ट से संपर्क करें", null, null, null, null, null, null, "", "Destek ile iletişime geç");

    @NotNull
    public static final StringRes emailUs = new StringRes("Email us", "ईमेल करें", null, null, null, null, null, null, "", "Bize e-posta gönderin");

    /**
     * The getters return the static fields, so access through INSTANCE and direct field access
     * give the same object.
     */
    @NotNull
    public final StringRes getContactSupport() {
        return contactSupport;
    }

    @NotNull
    public final StringRes getContactUs() {
        return contactUs;
    }

    @NotNull
    public final StringRes getEmailUs() {
        return emailUs;
    }
}
