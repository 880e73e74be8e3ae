/*
 * Represents an undefined value through a shared instance whose toString is "Undefined".
 */
package animation.expression;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class UndefinedValue {

    @NotNull
    public static final UndefinedValue INSTANCE = new UndefinedValue();

    @Override
    public boolean equals(@Nullable Object other) {
        // Any UndefinedValue equals any other, and the constant hash code keeps hashing consistent
        // with that equality.
        return this == other || other instanceof UndefinedValue;
    }

    @Override
    public int hashCode() {
        return -959903880;
    }

    @Override
    @NotNull
    public String toString() {
        return "Undefined";
    }
}
