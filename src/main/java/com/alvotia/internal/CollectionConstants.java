package com.alvotia.internal;

import java.util.List;

import pQ.m_2;

public final class CollectionConstants {

    public static final CollectionConstants instance = new CollectionConstants();

    public static final String eventKey = (String) LazyStrings.eventKeyName.getValue();
    public static final String sessionKey = (String) LazyStrings.sessionKeyName.getValue();
    public static final String deviceKey = (String) LazyStrings.deviceKeyName.getValue();

    public static final pQ.l_2 lazyChannels = m_2.lazy(ChannelFactory.INSTANCE);

    public final List getChannels() {
        return (List) lazyChannels.getValue();
    }
}
