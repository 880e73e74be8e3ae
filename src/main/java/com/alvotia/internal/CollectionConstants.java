/*
 * Holds three key strings read from LazyStrings when the class initializes, plus a lazily built
 * channel list from ChannelFactory.
 */
package com.alvotia.internal;

import java.util.List;

import kotlin.LazyKt;

public final class CollectionConstants {

    public static final CollectionConstants instance = new CollectionConstants();

    public static final String eventKey = (String) LazyStrings.eventKeyName.getValue();
    public static final String sessionKey = (String) LazyStrings.sessionKeyName.getValue();
    public static final String deviceKey = (String) LazyStrings.deviceKeyName.getValue();

    public static final kotlin.Lazy lazyChannels = LazyKt.lazy(ChannelFactory.INSTANCE);

    /**
     * The list is built by ChannelFactory on the first call, and that same instance is returned
     * afterwards.
     */
    public final List getChannels() {
        return (List) lazyChannels.getValue();
    }
}
