/*
 * Formats numeric strings as currency using localized format resources, and pulls a numeric id out
 * of a fixed slice of a reference string.
 */
package app.common2;

import app.resources.StringResourceIds;

import android.content.Context;
import android.content.res.Resources;

import java.util.regex.Pattern;

import org.apache.commons.lang3.math.NumberUtils;

public final class FormatUtils {
    public static final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile("\\A^([\\w-]+(?:\\.[\\w-]+)*)@((?:[\\w-]+\\.)*\\w[\\w-]{0,66})\\.([a-z]{2,6}(?:\\.[a-z]{2})?)$\\z");

    /**
     * Input that NumberUtils does not accept as a number comes back unchanged. The flag z picks
     * the spaced variant of the positive or negative format.
     */
    public static String getCurrencyString(android.content.Context context, String str, boolean z) {
        if (!NumberUtils.isNumber(str)) {
            return str;
        }
        boolean z2 = NumberUtils.createDouble(str).doubleValue() < 0.0d;
        Resources resources = context.getResources();
        String string = z2 ? z ? resources.getString(StringResourceIds.currency_neg_str_with_space) : resources.getString(StringResourceIds.currency_neg_str) : z ? resources.getString(StringResourceIds.currency_str_with_space) : resources.getString(StringResourceIds.currency_str);
        if (z2) {
            // Drops everything up to and including the first char code 45, so the negative format
            // string supplies the sign itself. If that character is absent, indexOf gives -1 and
            // substring(0) keeps the whole string.
            int indexOf = str.indexOf(45);
            if (indexOf != str.length()) {
                str = str.substring(indexOf + 1);
            }
        }
        return String.format(string, str);
    }

    public static int getNotifIdAsPerCRN(String str) {
        // Takes characters 3 to 10; for example "ABC12345678" gives 12345678. A string shorter
        // than 11 characters throws.
        String substring = str.substring(3, 11);
        return Integer.parseInt(substring.replace("CRN", ""));
    }
}
