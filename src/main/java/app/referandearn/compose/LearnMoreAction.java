/*
 * Stateless marker for a learn-more action, published as a single shared instance that is built
 * when the class is first loaded.
 */
package app.referandearn.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters=1)
public final class LearnMoreAction {
    @NotNull
    public static final LearnMoreAction instance;

    @Override
    public int hashCode() {
        return 2115161005;
    }

    @Override
    @NotNull
    public String toString() {
        return "LearnMore";
    }

    /**
     * Equality only checks the class, so all LearnMoreAction objects are interchangeable and share
     * one hashCode; null yields false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        boolean flag = true;
        if(!(obj instanceof LearnMoreAction))
            flag = false;
        return flag;
    }

    static  {
        instance = new LearnMoreAction();
    }
}
