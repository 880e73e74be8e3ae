/*
 * Serializes an event payload to JSON and tries to keep it within a character limit read from
 * settings, 8000 by default. Up to three forms are tried in order. First comes the full payload,
 * then a copy whose strings and lists have passed the validator's length, pattern and item limits,
 * then a minimal copy with most fields null. Each SerializedResult holds the JSON, a marker for
 * the stage that produced it, its length and, once trimming began, the original length.
 */
package com.alvotia.internal;

import java.util.List;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

public final class PayloadSizeLimiter {
    public static final String SIZE_LIMIT_KEY = (String) LazyStrings.sizeLimitKey.getValue();
    public final JsonConfig settings;
    public final ParamValidator encoder;
    public final JsonCodec codec;

    public PayloadSizeLimiter(JsonConfig settings, ParamValidator encoder, JsonCodec codec) {
        this.settings = settings;
        this.encoder = encoder;
        this.codec = codec;
    }

    // Serializes the payload; when it exceeds the configured size, retries with trimmed values
    // and finally with only a minimal set of fields.
    public final SerializedResult limitPayload(EventPayload payload) {
        JsonConfig settings = this.settings;
        String sizeLimitKey = SIZE_LIMIT_KEY;
        // optInt returns 8000 when the key is missing or its value isn't numeric. The settings
        // JSON is read on every call, so a changed limit applies to the next payload.
        int optInt = ((JSONObject) settings.json.get()).optInt(sizeLimitKey, 8000);
        // getClass only forces a null check on the codec; serialization itself goes through the
        // static JsonMapper.
        codec.getClass();
        JSONObject object = JsonMapper.toJson(payload);
        // Size is counted in characters of the compact JSON string, not in bytes; a 7990-character
        // object passes untouched under the default limit.
        int length = object.toString().length();
        // The limit is inclusive: a length equal to it is still accepted.
        if (length <= optInt) {
            ZeroDefault zeroDefault = ZeroDefault.instance;
            // No original length is recorded, since nothing was cut.
            return new SerializedResult(object, zeroDefault, length, null);
        }
        ParamValidator validator = this.encoder;
        // Most strings go through validateLength. Model, app version, timezone and serial go
        // through the static validatePattern instead.
        String deviceName = validator.validateLength(payload.deviceName);
        String deviceModel = ParamValidator.validatePattern(payload.deviceModel);
        String osVersion = validator.validateLength(payload.osVersion);
        String appVersion = ParamValidator.validatePattern(payload.appVersion);
        String locale = validator.validateLength(payload.locale);
        Long timestamp = payload.timestamp;
        String networkType = validator.validateLength(payload.networkType);
        Boolean rooted = payload.rooted;
        Integer batteryLevel = payload.batteryLevel;
        Integer sensorCount = payload.sensorCount;
        Double latitude = payload.latitude;
        Integer accuracy = payload.accuracy;
        String carrier = validator.validateLength(payload.carrier);
        String country = validator.validateLength(payload.country);
        String region = validator.validateLength(payload.region);
        String city = validator.validateLength(payload.city);
        String postalCode = validator.validateLength(payload.postalCode);
        String timezone = ParamValidator.validatePattern(payload.timezone);
        Long uptime = payload.uptime;
        Long bootTime = payload.bootTime;
        Boolean charging = payload.charging;
        Boolean debuggable = payload.debuggable;
        String brand = validator.validateLength(payload.brand);
        String manufacturer = validator.validateLength(payload.manufacturer);
        // Each list is limited against its own reference list. What limitItems does with that
        // second argument is defined in the validator.
        List limitItems = validator.limitItems(payload.tags, DefaultNameLists.SECONDARY_NAMES);
        List limitItems2 = validator.limitItems(payload.extras, SdkConstants.DEFAULT_STRINGS);
        Long sessionDuration = payload.sessionDuration;
        Float brightness = payload.brightness;
        Double longitude = payload.longitude;
        Double altitude = payload.altitude;
        Boolean emulator = payload.emulator;
        Boolean trusted = payload.trusted;
        String hostName = validator.validateLength(payload.hostName);
        Long diskFree = payload.diskFree;
        String deviceToken = validator.validateLength(payload.deviceToken);
        Boolean enabled = payload.enabled;
        String serial = ParamValidator.validatePattern(payload.serial);
        String hardwareId = validator.validateLength(payload.hardwareId);
        Long memoryTotal = payload.memoryTotal;
        Long memoryFree = payload.memoryFree;
        String platform = validator.validateLength(payload.platform);
        String product = validator.validateLength(payload.product);
        Integer cpuCores = payload.cpuCores;
        String kernel = validator.validateLength(payload.kernel);
        String board = validator.validateLength(payload.board);
        Long startTime = payload.startTime;
        String device = validator.validateLength(payload.device);
        String fingerprint = validator.validateLength(payload.fingerprint);
        List limitItems3 = validator.limitItems(payload.sensorNames, CollectionsKt.emptyList());
        String hardware = validator.validateLength(payload.hardware);
        List limitItems4 = validator.limitItems(payload.permissions, DefaultNameLists.PRIMARY_NAMES);
        List limitItems5 = validator.limitItems(payload.features, SdkConstants.DEFAULT_FEATURES);
        List limitItems6 = validator.limitItems(payload.flags, SdkConstants.DEFAULT_FLAGS);
        Integer retries = payload.retries;
        List limitItems7 = validator.limitItems(payload.ids, CollectionsKt.emptyList());
        List limitItems8 = validator.limitItems(payload.sdks, CollectionsKt.emptyList());
        List limitItems9 = validator.limitItems(payload.modules, CollectionsKt.emptyList());
        List limitItems10 = validator.limitItems(payload.events, CollectionsKt.plus(ReduceOperations.FIRST_OPERATION, ReduceOperations.SECOND_OPERATION));
        List limitItems11 = validator.limitItems(payload.services, ReduceOperations.THIRD_OPERATION);
        List limitItems12 = validator.limitItems(payload.labels, ConfigKeys.LABEL_KEY);
        List limitItems13 = validator.limitItems(payload.headers, SdkConstants.DEFAULT_TAGS);
        String sessionKey = validator.validateLength(payload.sessionKey);
        Long rx = payload.rx;
        Long tx = payload.tx;
        Boolean flag = payload.flag;
        // Arguments are positional, so their order must match EventPayload's constructor exactly.
        // Numbers, booleans and timestamps carry over unchanged.
        EventPayload trimmed = new EventPayload(deviceName, deviceModel, osVersion, appVersion, locale, timestamp, networkType, rooted, batteryLevel, sensorCount, latitude, accuracy, carrier, country, region, city, postalCode, timezone, uptime, bootTime, charging, debuggable, brand, manufacturer, limitItems, limitItems2, sessionDuration, brightness, longitude, altitude, emulator, trusted, hostName, diskFree, deviceToken, enabled, serial, hardwareId, memoryTotal, memoryFree, platform, product, cpuCores, kernel, board, startTime, device, fingerprint, limitItems3, hardware, limitItems4, limitItems5, limitItems6, retries, limitItems7, limitItems8, limitItems9, limitItems10, limitItems11, limitItems12, limitItems13, sessionKey, rx, tx, flag);
        JsonCodec jsonCodec = this.codec;
        jsonCodec.getClass();
        JSONObject object2 = JsonMapper.toJson(trimmed);
        int length2 = object2.toString().length();
        if (length2 <= optInt) {
            PayloadTierSplit tierSplit = PayloadTierSplit.instance;
            // Records the untrimmed length so callers can compare it with the trimmed one.
            Integer num = length;
            return new SerializedResult(object2, tierSplit, length2, num);
        }
        // Keeps the validated model, app version, timezone, serial, device, fingerprint and
        // session key, plus boot time, total memory, retries, rx and tx. All other fields are
        // null.
        EventPayload minimal = new EventPayload(null, trimmed.deviceModel, null, trimmed.appVersion, null, null, null, null, null, null, null, null, null, null, null, null, null, timezone, null, bootTime, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, serial, null, memoryTotal, null, null, null, null, null, null, null, device, fingerprint, null, null, null, null, null, retries, null, null, null, null, null, null, null, sessionKey, rx, tx, null);
        jsonCodec.getClass();
        JSONObject object3 = JsonMapper.toJson(minimal);
        // No size check follows; the minimal form is returned even if it still exceeds the limit.
        int length3 = object3.toString().length();
        ThresholdTwo threshold = ThresholdTwo.INSTANCE;
        Integer num2 = length;
        // The length of the first, full serialization is reported as the original size, not the
        // trimmed one.
        return new SerializedResult(object3, threshold, length3, num2);
    }
}
