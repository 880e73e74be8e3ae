/*
 * Builds an event record from current device information and forwards it through a PayloadSender.
 * The sender's success and failure results are routed to the caller's callbacks. The constructor
 * wires the sender once with a JSON request encoder, a response mapper, the remote-log flag, the
 * clock, the serializer and the sender wrapper. send calls buildInfo afresh on every call and
 * reads one boolean flag from the shared JSON config.
 */
package com.alvotia.internal;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class EventDispatcher2 {
    public static final String eventNameKey = (String) LazyServices.eventNameKey.getValue();

    public final JsonConfig config;
    public final DeviceInfoFactory provider;
    public final PayloadSender dispatcher;

    public final void send(ReceivedPayload receivedInfo, SuccessCallback onSuccess, ErrorCallback onError) {
        DeviceInfo info = provider.buildInfo();
        PayloadSender dispatcher = this.dispatcher;
        // receivedAt becomes 0 when no payload is given, and the integer apiLevel is passed as its
        // decimal string, for example 34 becomes "34".
        EventRecord record = new EventRecord(receivedInfo != null ? receivedInfo.receivedAt : 0L, info.appVersion,
                info.sdkVersion, info.osVersion, info.deviceModel, info.manufacturer, info.locale,
                String.valueOf(info.apiLevel), info.timezone, info.carrier, info.language);
        // If the config has no entry under this key, the flag passed to the sender is true.
        String flagKey = (String) LazyServices.eventFlagKey.getValue();
        dispatcher.send(record, ((JSONObject) config.json.get()).optBoolean(flagKey, true), false, null,
                result -> deliverSuccess((Function1) onSuccess, (SendResponse) result),
                result -> deliverError((Function1) onError, (SendFailure) result));
    }

    /**
     * Hands the SendResponse to the caller. send casts the SuccessCallback to Function1, so a
     * callback that does not implement Function1 fails there.
     */
    public static final void deliverSuccess(Function1 onSuccess, SendResponse result) {
        onSuccess.invoke(result);
    }

    /**
     * Same bridge for failures: the ErrorCallback must also implement Function1, or the cast in
     * send fails.
     */
    public static final void deliverError(Function1 onError, SendFailure result) {
        onError.invoke(result);
    }

    public EventDispatcher2(EventSenderWrapper eventSenderWrapper, EventSerializer eventsSerializer, BooleanFlagHolder remoteLog, ClockUtil clock, JsonConfig config, DeviceInfoFactory provider) {
        this.config = config;
        this.provider = provider;
        // Every instance gets the shared eventNameKey as the sender's first argument and the fixed
        // value 72 as its last.
        this.dispatcher = new PayloadSender(eventNameKey, new JsonObjectByteEncoder(RequestPayloadSerializer.INSTANCE),
                new ByteArrayMapper(JsonToDeviceInfoParser.INSTANCE), remoteLog, clock, eventsSerializer,
                eventSenderWrapper, 72);
    }
}
