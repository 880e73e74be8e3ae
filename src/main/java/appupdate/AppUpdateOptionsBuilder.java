package appupdate;

/**
 * Builder that {@link AppUpdateOptions#newBuilder} hands out: keeps the two settings for the options it builds.
 */
final class AppUpdateOptionsBuilder extends AppUpdateOptions.Builder {
    private int appUpdateType;
    private boolean allowAssetPackDeletion;

    void setAppUpdateType(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    void setAllowAssetPackDeletion(boolean allowAssetPackDeletion) {
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    public AppUpdateOptions build() {
        return new AppUpdateOptionsImpl(appUpdateType, allowAssetPackDeletion);
    }
}
