/*
 * Stateless marker for a back action, shared as one instance that the static initializer creates
 * when the class loads.
 */
package app.referandearn.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class BackAction {
    @NotNull
    public static final BackAction instance;

    @Override
    public int hashCode() {
        return -555529101;
    }

    @Override
    @NotNull
    public String toString() {
        return "Back";
    }

    /**
     * Every BackAction counts as equal to every other, which keeps the constant hashCode
     * consistent with equals; null or any other type gives false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        boolean flag = true;
        if(!(obj instanceof BackAction))
            flag = false;
        return flag;
    }

    static  {
        instance = new BackAction();
    }
}
