/*
 * Callback interface that takes a single JsonConfig result through accept.
 */
package com.alvotia.internal;

public interface ConfigCallback
{
    void accept(JsonConfig result);
}
