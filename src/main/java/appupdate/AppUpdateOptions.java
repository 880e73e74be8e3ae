package appupdate;

import androidx.annotation.NonNull;

public abstract class AppUpdateOptions {
    /**
     * Builds options for the given update type with default settings.
     */
    @NonNull
    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        // Equivalent to newBuilder(type).build() with no other changes.
        return newBuilder(appUpdateType).build();
    }

    /**
     * Creates a builder for {@link AppUpdateOptions}.
     */
    @NonNull
    public static Builder newBuilder(int appUpdateType) {
        // Asset pack deletion starts as false, so defaultOptions yields the given type with
        // deletion disallowed.
        AppUpdateOptionsBuilder builder = new AppUpdateOptionsBuilder();
        builder.setAppUpdateType(appUpdateType);
        builder.setAllowAssetPackDeletion(false);
        return builder;
    }

    /**
     * App update flow type.
     */
    public abstract int appUpdateType();

    /**
     * Whether asset packs may be deleted.
     */
    public abstract boolean allowAssetPackDeletion();

    /**
     * Builder for {@link AppUpdateOptions}.
     */
    public static abstract class Builder
    {
        @NonNull public abstract AppUpdateOptions build();
    }
}
