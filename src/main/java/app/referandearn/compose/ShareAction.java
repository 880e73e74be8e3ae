/*
 * Stateless marker for a share action, exposed through one shared instance that the static block
 * constructs on class load.
 */
package app.referandearn.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters=1)
public final class ShareAction {
    @NotNull
    public static final ShareAction instance;

    @Override
    public int hashCode() {
        return -25626157;
    }

    @Override
    @NotNull
    public String toString() {
        return "Share";
    }

    /**
     * Every ShareAction equals every other ShareAction, matching its constant hashCode; null or
     * another type returns false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        boolean flag = true;
        if(!(obj instanceof ShareAction))
            flag = false;
        return flag;
    }

    static  {
        instance = new ShareAction();
    }
}
