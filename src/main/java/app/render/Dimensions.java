/*
 * Immutable width and height pair with value equality, a matching hash and a readable text form.
 */
package app.render;

import app.helpers.ProviderUtils;
import app.text2.TextBuilders;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Dimensions {
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once; otherwise the other object must be a Dimensions
        // with both fields equal, so null or any other type gives false.
        if (this != other) {
            if (other instanceof Dimensions) {
                Dimensions size = (Dimensions)other;
                if (this.width == size.width && this.height == size.height) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines as 31 times width plus height, e.g. width 2 and height 3 give 65; equal pairs
        // therefore hash equally.
        int result = Integer.hashCode(this.width);
        result = result * 31 + Integer.hashCode(this.height);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        // The text starts with "Size(width=", then the width and ", height="; the helper receives
        // the height and the closing parenthesis.
        return ProviderUtils.appendIntAndString(
                TextBuilders.newBuilder("Size(width=").append(this.width).append(", height="), ")", this.height);
    }

}
