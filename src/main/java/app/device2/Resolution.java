/*
 * Immutable pixel width and height pair with value equality: two instances are equal when both
 * dimensions match, and hashCode combines both fields so equal objects hash alike.
 */
package app.device2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Width and height in pixels.
 */
public final class Resolution {
    public final int widthPixels;
    public final int heightPixels;

    /**
     * No range check is made, so zero or negative sizes are stored as given.
     */
    public Resolution(int widthPixels, int heightPixels) {
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
    }

    public int getWidthPixels() {
        return widthPixels;
    }

    public int getHeightPixels() {
        return heightPixels;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof Resolution)) return false;
        Resolution other = (Resolution) o;
        if (widthPixels != other.widthPixels) return false;
        return heightPixels == other.heightPixels;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(widthPixels);
        // Combines the fields with multiplier 31: for 1080 by 1920 the result is 1080*31+1920 =
        // 35400, so swapped dimensions usually hash differently.
        result = 31 * result + Integer.hashCode(heightPixels);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "Resolution(widthPixels=" + widthPixels + ", heightPixels=" + heightPixels + ")";
    }
}
