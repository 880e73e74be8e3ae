/*
 * Lists the device's network interfaces, maps each one through NetworkInterfaceMapper, and passes
 * the list to the result handler, wrapped in a ListValue under a lazily computed name. This
 * collector boxes the result with ResultBoxing and calls the handler directly, rather than going
 * through ResultDispatcher2.
 */
package com.alvotia.internal;

import app.util2.ResultBoxing;

import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class NetworkInterfaceCollector implements CollectorSource {
    public final Lazy nameLazy = LazyKt.lazy(LazyStringSupplierE.INSTANCE);

    public NetworkInterfaceCollector(EmptyHolder emptyHolder) {
    }

    @Override // CollectorSource
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override // CollectorSource
    public final void collect(ConditionalJsonDispatcher conditionalJsonDispatcher, ResultHandler2 resultHandler2) {
        Object obj;
        try {
            String name = (String) this.nameLazy.getValue();
            List mapped;
            try {
                // getNetworkInterfaces may return null when there are no interfaces, and it can
                // throw SocketException; in both cases mapped is left null instead of failing the
                // whole collection.
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                if (networkInterfaces != null) {
                    Sequence sequenceOf = SequencesKt.asSequence(CollectionsKt.iterator(networkInterfaces));
                    if (sequenceOf != null) {
                        // Sequence mapping is lazy, so the mapper runs only inside toList, within
                        // the inner try; a throw for any single interface discards the whole list.
                        Sequence mapped2 = SequencesKt.map(sequenceOf, NetworkInterfaceMapper.INSTANCE);
                        if (mapped2 != null) {
                            mapped = SequencesKt.toList(mapped2);
                        } else {
                            mapped = null;
                        }
                    } else {
                        mapped = null;
                    }
                } else {
                    mapped = null;
                }
            } catch (Throwable ignored) {
                mapped = null;
            }
            obj = new ListValue(name, mapped);
        } catch (Throwable th) {
            // Failures outside the interface read, such as computing the name, become a failure
            // result.
            obj = ResultKt.createFailure(th);
        }
        // The handler is invoked once per collect call, with either the ListValue or the failure,
        // boxed by ResultBoxing.
        resultHandler2.invoke(ResultBoxing.box(obj));
    }
}
