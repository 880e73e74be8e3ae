/*
 * Stateless marker for a copy action, with one shared instance that is created once in the static
 * initializer.
 */
package app.referandearn.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters=1)
public final class CopyAction {
    @NotNull
    public static final CopyAction instance;

    @Override
    public int hashCode() {
        return -555485439;
    }

    @Override
    @NotNull
    public String toString() {
        return "Copy";
    }

    /**
     * Any CopyAction equals any other, so the fixed hashCode agrees with equals; null and objects
     * of other classes compare unequal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        boolean flag = true;
        if(!(obj instanceof CopyAction))
            flag = false;
        return flag;
    }

    static  {
        instance = new CopyAction();
    }
}
