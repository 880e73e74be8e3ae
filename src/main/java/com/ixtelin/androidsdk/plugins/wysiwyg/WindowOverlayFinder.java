/*
 * Uses reflection on the hidden android.view.WindowManagerGlobal to read the lists of root views
 * and layout params that the process has added to the window manager. It returns each root view
 * that is not an OverlayView, paired with its params. Reflection setup runs once, on the first
 * getOverlays call. If any lookup fails, the method returns null on that call and on every later
 * one.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

class WindowOverlayFinder {
    private Object windowManagerGlobal;
    private Field viewsField;
    private Field paramsField;

    private boolean initialized = false;

    public WindowOverlayFinder() {
    }

    // Looks up the hidden WindowManagerGlobal and its view / layout param lists by reflection
    @SuppressLint("PrivateApi")
    private void initReflection() {
        // Set before the lookups so a failed setup is not retried.
        this.initialized = true;
        try {
            Class<?> windowManagerGlobalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getInstanceMethod = windowManagerGlobalClass.getMethod("getInstance");
            this.windowManagerGlobal = getInstanceMethod.invoke(null);

            this.viewsField = windowManagerGlobalClass.getDeclaredField("mViews");
            this.viewsField.setAccessible(true);

            this.paramsField = windowManagerGlobalClass.getDeclaredField("mParams");
            this.paramsField.setAccessible(true);
        } catch (InvocationTargetException | IllegalAccessException | RuntimeException | NoSuchMethodException | NoSuchFieldException | ClassNotFoundException e) {
            //Ignore
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public List<WindowOverlayEntry> getOverlays() {
        if (!this.initialized) {
            this.initReflection();
        }

        // A partial failure can leave any of the three lookups missing, so each is checked. Null
        // means reflection is unavailable, while an empty list means there are no other windows.
        if (this.windowManagerGlobal == null) {
            return null;
        }

        if (this.viewsField == null) {
            return null;
        }

        if (this.paramsField == null) {
            return null;
        }

        List<View> views;
        List<WindowManager.LayoutParams> params;

        try {
            // These are the manager's own lists, read without copying; because of type erasure the
            // casts check only that the values are Lists.
            views = (List<View>) this.viewsField.get(this.windowManagerGlobal);
            params = (List<WindowManager.LayoutParams>) this.paramsField.get(this.windowManagerGlobal);
        } catch (RuntimeException | IllegalAccessException e) {
            //Ignore
            return null;
        }

        List<WindowOverlayEntry> overlays = new ArrayList<>();

        // The view and the params at the same index are paired, and the plugin's own OverlayView
        // is skipped so it is never reported.
        for (int i = 0, size = views.size(); i < size; i++) {
            if (!(views.get(i) instanceof OverlayView)) {
                overlays.add(new WindowOverlayEntry(views.get(i), params.get(i)));
            }
        }

        return overlays;
    }

    public static class WindowOverlayEntry {
        final View view;
        final WindowManager.LayoutParams params;

        /**
         * Private, so entries come only from getOverlays.
         */
        private WindowOverlayEntry(View view, WindowManager.LayoutParams params) {
            this.view = view;
            this.params = params;
        }
    }
}
