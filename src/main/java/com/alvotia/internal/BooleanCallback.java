/*
 * Callback interface that receives a single boolean outcome through onResult.
 */
package com.alvotia.internal;

public interface BooleanCallback
{
    void onResult(boolean result);
}
