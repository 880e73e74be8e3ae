package com.alvotia.internal;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.drawable.Drawable;

public final class WallpaperReader {
    public final PermissionChecker permissionChecker;
    public final WallpaperManager wallpaperManager;

    public WallpaperReader(Context context, PermissionChecker permissionChecker2) {
        this.permissionChecker = permissionChecker2;
        this.wallpaperManager = WallpaperManager.getInstance(context);
    }

    public final Integer getWallpaperId() {
        if (OsVersionChecker.isSdkInRange(OsVersionChecker.INSTANCE, 24, 0, 2)) {
            try {
                return this.wallpaperManager.getWallpaperId(1);
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }

    public final String getWallpaperHash() {
        boolean supported = OsVersionChecker.isSdkInRange(OsVersionChecker.INSTANCE, 0, 32, 1);
        String str = null;
        if (supported && this.permissionChecker.isGranted("android.permission.READ_EXTERNAL_STORAGE")) {
            try {
                Drawable drawable = this.wallpaperManager.getDrawable();
                if (drawable != null) {
                    str = DrawableHasher.hash(drawable);
                }
            } catch (Throwable th) {
            }
            this.wallpaperManager.forgetLoadedWallpaper();
        }
        return str;
    }
}
