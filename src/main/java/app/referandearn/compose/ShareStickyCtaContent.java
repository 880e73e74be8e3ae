/*
 * Captures the title, subtitle, button texts, promo code, enabled flag and three callbacks for one
 * ShareStickyCta call, then repeats that call when invoked with a Composer and an Integer. Only
 * the changed mask is recomputed on each call.
 */
package app.referandearn.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareStickyCtaContent
    implements Function2
{

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        ((Integer)obj1).intValue();
        String s = title;
        String s1 = subtitle;
        String s2 = primaryText;
        String s3 = secondaryText;
        Function0 function0 = onPrimaryClick;
        String s4 = promoCode;
        boolean flag = enabled;
        Function0 function0_1 = onShare;
        Function0 function0_2 = onCopy;
        // The incoming Integer is unboxed and dropped; the stored mask gets bit 0 set, e.g. 4
        // becomes 5, before updateChangedFlags, and unlike CustomButton no defaults mask is
        // passed.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ShareStickyCtaKt.ShareStickyCta(s, s1, s2, s3, function0, s4, flag, function0_1, function0_2, ((Composer) (obj)), i);
        return Unit.INSTANCE;
    }

    public final String title;
    public final String subtitle;
    public final String primaryText;
    public final String secondaryText;
    public final Function0 onPrimaryClick;
    public final String promoCode;
    public final boolean enabled;
    public final Function0 onShare;
    public final Function0 onCopy;
    public final int changedFlags;

    /**
     * The parameter order matches the argument order of the ShareStickyCta call in invoke.
     */
    public ShareStickyCtaContent(String s, String s1, String s2, String s3, Function0 function0, String s4,
            boolean flag, Function0 function0_1, Function0 function0_2, int i)
    {
        title = s;
        subtitle = s1;
        primaryText = s2;
        secondaryText = s3;
        onPrimaryClick = function0;
        promoCode = s4;
        enabled = flag;
        onShare = function0_1;
        onCopy = function0_2;
        changedFlags = i;
    }
}
