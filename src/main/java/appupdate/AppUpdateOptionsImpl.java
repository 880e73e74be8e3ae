/*
 * Immutable value holding an update type and an asset-pack deletion flag, with equality, hashing
 * and text form all based on both fields.
 */
package appupdate;

public final class AppUpdateOptionsImpl extends AppUpdateOptions {
    public final boolean allowDeletion;
    public final int updateType;

    public AppUpdateOptionsImpl(int appUpdateType, boolean allowAssetPackDeletion) {
        this.updateType = appUpdateType;
        this.allowDeletion = allowAssetPackDeletion;
    }

    /**
     * {@inheritDoc}
     */
    public final boolean allowAssetPackDeletion() {
        return allowDeletion;
    }

    /**
     * {@inheritDoc}
     */
    public final int appUpdateType() {
        return updateType;
    }

    /**
     * {@inheritDoc}
     */
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        } else if (that instanceof AppUpdateOptions) {
            AppUpdateOptions options = (AppUpdateOptions) that;
            // Compares against any AppUpdateOptions through its accessors, so a match is not
            // limited to this class.
            return updateType == options.appUpdateType()
                    && allowDeletion == options.allowAssetPackDeletion();
        } else {
            return false;
        }
    }

    /**
     * {@inheritDoc}
     */
    public final int hashCode() {
        // The type is XORed with 1000003 and multiplied by it, then XORed with the flag's code. As
        // in Boolean.hashCode, true maps to 1231 and false to 1237, so equal options always hash
        // equally.
        return (updateType ^ 1000003) * 1000003
                ^ (true != allowDeletion ? 1237 : 1231);
    }

    /**
     * {@inheritDoc}
     */
    public final String toString() {
        // Lists both fields in the same text form whatever the flag's value.
        return "AppUpdateOptions{appUpdateType=" + updateType
                + ", allowAssetPackDeletion=" + allowDeletion + "}";
    }
}
