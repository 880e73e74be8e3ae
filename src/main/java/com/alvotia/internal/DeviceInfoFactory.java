package com.alvotia.internal;

import java.util.TimeZone;
import java.util.UUID;

public final class DeviceInfoFactory {
    public final ContextHolder deviceSource;
    public final ConfigFlags appSource;
    public final PackageInspector settings;

    public DeviceInfoFactory(ContextHolder deviceInfoProvider, ConfigFlags appInfoProvider, PackageInspector installIdProvider, ClockUtil clockUtil) {
        this.deviceSource = deviceInfoProvider;
        this.appSource = appInfoProvider;
        this.settings = installIdProvider;
    }

    public final DeviceInfo buildInfo() {
        String deviceModel = this.deviceSource.getDeviceModel();
        Boolean deviceFlag = this.deviceSource.getDeviceFlag();

        String appVersion = this.appSource.label;

        // the install id is generated once and then kept in the preferences
        SecurePreferences prefs = SdkServices.preferences;
        String key = InstallIdKeys.installIdKey;
        String installId = prefs.getString(key);
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            prefs.put(key, installId);
        }

        String osName = OsVersionChecker.osName;
        String osVersion = OsVersionChecker.osVersion;
        String osPatch = OsVersionChecker.osPatch;
        int osSdkInt = OsVersionChecker.osSdkInt;

        String packageName = this.settings.packageName;

        return new DeviceInfo(
                deviceModel,
                deviceFlag,
                appVersion,
                installId,
                osName,
                osVersion,
                osPatch,
                osSdkInt,
                packageName,
                System.currentTimeMillis(),
                TimeZone.getDefault().getID()
        );
    }
}
