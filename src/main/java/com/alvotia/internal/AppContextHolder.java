/*
 * Holds one application Context in a static field that the whole process shares.
 */
package com.alvotia.internal;

import android.content.Context;

public abstract class AppContextHolder {
    public static Context appContext;
}
