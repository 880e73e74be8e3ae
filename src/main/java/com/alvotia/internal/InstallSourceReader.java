/*
 * Copies the installer details of an InstallSourceInfo into a CompositeKey. The package source
 * stays null below API 33 and the update owner stays null below API 34, because those getters
 * exist only from those levels.
 */
package com.alvotia.internal;

import android.content.pm.InstallSourceInfo;

public final class InstallSourceReader
{
    public static CompositeKey readInstallSource(final InstallSourceInfo installSourceInfo)
    {
        final Integer packageSource = OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 33, 0, 2)
                ? Integer.valueOf(installSourceInfo.getPackageSource()) : null;
        final String updateOwnerPackage = OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 34, 0, 2)
                ? installSourceInfo.getUpdateOwnerPackageName() : null;
        return new CompositeKey(packageSource,
                installSourceInfo.getInstallingPackageName(), installSourceInfo.getInitiatingPackageName(), updateOwnerPackage);
    }
}
