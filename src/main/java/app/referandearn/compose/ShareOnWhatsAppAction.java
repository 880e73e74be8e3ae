/*
 * Stateless marker for sharing on WhatsApp, available as one shared instance that is created once
 * by the static initializer at class load.
 */
package app.referandearn.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters=1)
public final class ShareOnWhatsAppAction {
    @NotNull
    public static final ShareOnWhatsAppAction instance;

    @Override
    public int hashCode() {
        return 34799268;
    }

    @Override
    @NotNull
    public String toString() {
        return "ShareOnWhatsApp";
    }

    /**
     * Equality depends only on being a ShareOnWhatsAppAction, so the single fixed hashCode stays
     * valid; a null argument gives false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        boolean flag = true;
        if(!(obj instanceof ShareOnWhatsAppAction))
            flag = false;
        return flag;
    }

    static  {
        instance = new ShareOnWhatsAppAction();
    }
}
