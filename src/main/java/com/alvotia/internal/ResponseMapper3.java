package com.alvotia.internal;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

public final class ResponseMapper3 implements Mapper {
    public final FieldSetProvider config;
    public final SdkConstants filter;

    @Override
    public final Object map(Object obj) {
        return toResponse((RawResponse) obj);
    }

    public final ResponseModel toResponse(RawResponse payload) {
        ResponseModel responseModel = new ResponseModel();
        ResponseBody body = payload.body;
        DeviceRecord device = body.device;
        responseModel.deviceId = device != null ? Integer.valueOf(device.id) : null;
        DeviceRecord device2 = body.device;
        responseModel.deviceName = device2 != null ? device2.name : null;
        responseModel.deviceModel = device2 != null ? device2.model : null;
        ApiResponse account = body.account;
        responseModel.accountStatus = account != null ? account.status : null;
        responseModel.accountLabel = account != null ? account.label : null;
        responseModel.accountId = account != null ? account.id : null;
        responseModel.accountType = account != null ? account.type : null;
        LocationRecord location = body.location;
        responseModel.latitude = location != null ? location.latitude : null;
        responseModel.longitude = location != null ? location.longitude : null;
        responseModel.accuracy = location != null ? location.accuracy : null;
        responseModel.createdAtMs = location != null ? Long.valueOf(location.createdAtMs) : null;
        LocationRecord location2 = body.location;
        responseModel.updatedAtMs = location2 != null ? Long.valueOf(location2.updatedAtMs) : null;
        LocationRecord location3 = body.location;
        responseModel.expiresAtMs = location3 != null ? Long.valueOf(location3.expiresAtMs) : null;
        BooleanPair2 flags = body.flags;
        responseModel.firstFlag = flags != null ? Boolean.valueOf(flags.first) : null;
        BooleanPair2 flags2 = body.flags;
        responseModel.secondFlag = flags2 != null ? Boolean.valueOf(flags2.second) : null;
        CompositeKey key = body.key;
        responseModel.primaryId = key != null ? key.primaryId : null;
        DeviceProfile profile = body.profile;
        responseModel.url = profile != null ? profile.url : null;
        responseModel.type = profile != null ? profile.type : null;
        responseModel.createdAt = profile != null ? profile.createdAt : null;
        responseModel.identifier = profile != null ? profile.identifier : null;
        responseModel.title = profile != null ? profile.title : null;
        responseModel.description = profile != null ? profile.description : null;
        responseModel.imageUrl = profile != null ? profile.imageUrl : null;
        responseModel.tags = profile != null ? profile.tags : null;
        responseModel.version = profile != null ? profile.version : null;
        ParsedConfig parsedConfig = body.config;
        responseModel.enabled = parsedConfig != null ? Boolean.valueOf(parsedConfig.enabled) : null;
        ParsedConfig parsedConfig2 = body.config;
        responseModel.retryCount = parsedConfig2 != null ? Integer.valueOf(parsedConfig2.retryCount) : null;
        ParsedConfig parsedConfig3 = body.config;
        responseModel.timeoutSeconds = parsedConfig3 != null ? Integer.valueOf(parsedConfig3.timeoutSeconds) : null;
        ParsedConfig parsedConfig4 = body.config;
        responseModel.maxBatch = parsedConfig4 != null ? Integer.valueOf(parsedConfig4.maxBatch) : null;
        ParsedConfig parsedConfig5 = body.config;
        responseModel.samplingRate = parsedConfig5 != null ? Double.valueOf(parsedConfig5.samplingRate) : null;
        BooleanFlags booleanFlags = body.booleanFlags;
        responseModel.sensorFlag = booleanFlags != null ? booleanFlags.secondFlag : null;
        TwoPartKey twoPart = body.twoPart;
        LocationSample sample;
        Double latitudeSample;
        if (twoPart != null && (sample = twoPart.primary) != null) {
            latitudeSample = sample.latitude;
        } else {
            latitudeSample = null;
        }
        responseModel.latitudeSample = latitudeSample;
        TwoPartKey twoPart2 = body.twoPart;
        LocationSample sample2;
        Double longitudeSample;
        if (twoPart2 != null && (sample2 = twoPart2.primary) != null) {
            longitudeSample = sample2.longitude;
        } else {
            longitudeSample = null;
        }
        responseModel.longitudeSample = longitudeSample;
        TwoPartKey twoPart3 = body.twoPart;
        LocationSample sample3;
        Float accuracySample;
        if (twoPart3 != null && (sample3 = twoPart3.primary) != null) {
            accuracySample = sample3.accuracy;
        } else {
            accuracySample = null;
        }
        responseModel.accuracySample = accuracySample;
        TwoPartKey twoPart4 = body.twoPart;
        LocationSample sample4;
        String provider;
        if (twoPart4 != null && (sample4 = twoPart4.primary) != null) {
            provider = sample4.provider;
        } else {
            provider = null;
        }
        responseModel.provider = provider;
        LocationSample sample5;
        Long timestampMs;
        if (twoPart4 != null && (sample5 = twoPart4.primary) != null) {
            timestampMs = sample5.timestampMs;
        } else {
            timestampMs = null;
        }
        responseModel.timestampMs = timestampMs;
        TwoPartKey twoPart5 = body.twoPart;
        LocationSample sample6;
        Boolean mock;
        if (twoPart5 != null && (sample6 = twoPart5.primary) != null) {
            mock = sample6.mock;
        } else {
            mock = null;
        }
        responseModel.mock = mock;
        TwoPartKey twoPart6 = body.twoPart;
        LocationSample sample7;
        Boolean fromGps;
        if (twoPart6 != null && (sample7 = twoPart6.primary) != null) {
            fromGps = sample7.fromGps;
        } else {
            fromGps = null;
        }
        responseModel.fromGps = fromGps;
        responseModel.sessionId = body.sessionId;
        ArrayList validated = body.validated;
        ValidationRecord record;
        Long timestamp;
        if (validated != null && (record = (ValidationRecord) CollectionsKt.firstOrNull(validated)) != null) {
            timestamp = record.timestamp;
        } else {
            timestamp = null;
        }
        responseModel.timestamp = timestamp;
        ArrayList validated2 = body.validated;
        ValidationRecord record2;
        Integer primaryCode;
        if (validated2 != null && (record2 = (ValidationRecord) CollectionsKt.firstOrNull(validated2)) != null) {
            primaryCode = record2.primaryCode;
        } else {
            primaryCode = null;
        }
        responseModel.primaryCode = primaryCode;
        ArrayList validated3 = body.validated;
        ValidationRecord record3;
        String firstValue;
        if (validated3 != null && (record3 = (ValidationRecord) CollectionsKt.firstOrNull(validated3)) != null) {
            firstValue = record3.firstValue;
        } else {
            firstValue = null;
        }
        responseModel.firstValue = firstValue;
        ArrayList validated4 = body.validated;
        ValidationRecord record4;
        String secondValue;
        if (validated4 != null && (record4 = (ValidationRecord) CollectionsKt.firstOrNull(validated4)) != null) {
            secondValue = record4.secondValue;
        } else {
            secondValue = null;
        }
        responseModel.secondValue = secondValue;
        responseModel.regionCode = body.regionCode;
        responseModel.extras = body.extras;
        TagList tagList = body.tagList;
        responseModel.label = tagList != null ? tagList.label : null;
        SignalBundle signals = body.signals;
        responseModel.accounts = signals != null ? signals.accounts : null;
        responseModel.installedApps = signals != null ? signals.installedApps : null;
        ParsedPayload parsedPayload = body.payload;
        responseModel.entries = parsedPayload != null ? parsedPayload.entries : null;
        responseModel.cachedAt = body.cachedAt;
        ContextInfo contextInfo = body.contextInfo;
        responseModel.contextId = contextInfo != null ? contextInfo.contextId : null;
        responseModel.requestId = body.requestId;
        responseModel.serverTime = payload.clock.serverTime;
        responseModel.responseCode = payload.statusCode;
        responseModel.receivedAt = payload.receivedAt;
        SignalBundle signals2 = payload.body.signals;
        ArrayList wifiScans;
        if (signals2 != null) {
            wifiScans = signals2.wifiScans;
        } else {
            wifiScans = null;
        }
        int index;
        if (wifiScans != null) {
            // Each list keeps only the scans allowed by its configured set.
            ArrayList primaryFiltered = new ArrayList<>();
            int size = wifiScans.size();
            int i = 0;
            while (i < size) {
                Object item = wifiScans.get(i);
                i++;
                String value = (String) item;
                SdkConstants constants = this.filter;
                JsonConfig jsonConfig = constants.jsonConfig;
                String listKey = SdkConstants.primaryKey;
                ArrayList defaults = SdkConstants.primaryDefaults;
                Set set = CollectionsKt.toMutableSet(jsonConfig.getStringList(listKey, defaults));
                JsonConfig jsonConfig2 = constants.jsonConfig;
                String enabledKey = SdkConstants.primaryEnabledKey;
                if (((JSONObject) jsonConfig2.current.get()).optBoolean(enabledKey, true)) {
                    set.addAll(defaults);
                }
                if (set.contains(value)) {
                    primaryFiltered.add(item);
                }
            }
            ArrayList secondaryFiltered = new ArrayList<>();
            int size2 = wifiScans.size();
            int i2 = 0;
            while (i2 < size2) {
                Object item = wifiScans.get(i2);
                i2++;
                String value = (String) item;
                SdkConstants constants = this.filter;
                JsonConfig jsonConfig = constants.jsonConfig;
                String listKey = SdkConstants.secondaryKey;
                ArrayList defaults = SdkConstants.secondaryDefaults;
                Set set = CollectionsKt.toMutableSet(jsonConfig.getStringList(listKey, defaults));
                JsonConfig jsonConfig2 = constants.jsonConfig;
                String enabledKey = SdkConstants.secondaryEnabledKey;
                if (((JSONObject) jsonConfig2.current.get()).optBoolean(enabledKey, false)) {
                    set.addAll(defaults);
                }
                if (set.contains(value)) {
                    secondaryFiltered.add(item);
                }
            }
            ArrayList tertiaryFiltered = new ArrayList<>();
            int size3 = wifiScans.size();
            int i3 = 0;
            while (i3 < size3) {
                Object item = wifiScans.get(i3);
                i3++;
                String value = (String) item;
                SdkConstants constants = this.filter;
                JsonConfig jsonConfig = constants.jsonConfig;
                String listKey = SdkConstants.tertiaryKey;
                ArrayList defaults = SdkConstants.tertiaryDefaults;
                Set set = CollectionsKt.toMutableSet(jsonConfig.getStringList(listKey, defaults));
                JsonConfig jsonConfig2 = constants.jsonConfig;
                String enabledKey = SdkConstants.tertiaryEnabledKey;
                if (((JSONObject) jsonConfig2.current.get()).optBoolean(enabledKey, false)) {
                    set.addAll(defaults);
                }
                if (set.contains(value)) {
                    tertiaryFiltered.add(item);
                }
            }
            ArrayList quaternaryFiltered = new ArrayList<>();
            int size4 = wifiScans.size();
            int i4 = 0;
            while (i4 < size4) {
                Object item = wifiScans.get(i4);
                i4++;
                String value = (String) item;
                SdkConstants constants = this.filter;
                JsonConfig jsonConfig = constants.jsonConfig;
                String listKey = SdkConstants.quaternaryKey;
                ArrayList defaults = SdkConstants.quaternaryDefaults;
                Set set = CollectionsKt.toMutableSet(jsonConfig.getStringList(listKey, defaults));
                JsonConfig jsonConfig2 = constants.jsonConfig;
                String enabledKey = SdkConstants.quaternaryEnabledKey;
                if (((JSONObject) jsonConfig2.current.get()).optBoolean(enabledKey, false)) {
                    set.addAll(defaults);
                }
                if (set.contains(value)) {
                    quaternaryFiltered.add(item);
                }
            }
            index = 0;
            responseModel.primaryFiltered = primaryFiltered;
            responseModel.secondaryFiltered = secondaryFiltered;
            responseModel.tertiaryFiltered = tertiaryFiltered;
            responseModel.quaternaryFiltered = quaternaryFiltered;
        } else {
            index = 0;
        }
        TagList tagList2 = payload.body.tagList;
        ArrayList ids;
        if (tagList2 != null) {
            ids = tagList2.ids;
        } else {
            ids = null;
        }
        if (ids != null) {
            ArrayList matchedPrimary = new ArrayList<>();
            int size = ids.size();
            int i = 0;
            while (i < size) {
                Object item = ids.get(i);
                i++;
                String value = (String) item;
                if (this.config.getOptionalFields().contains(value)) {
                    matchedPrimary.add(item);
                }
            }
            ArrayList matchedSecondary = new ArrayList<>();
            int size2 = ids.size();
            while (index < size2) {
                Object item = ids.get(index);
                index++;
                String value = (String) item;
                if (this.config.getPrimaryFields().contains(value)) {
                    matchedSecondary.add(item);
                }
            }
            responseModel.matchedPrimary = matchedPrimary;
            responseModel.matchedSecondary = matchedSecondary;
        }
        return responseModel;
    }

    public ResponseMapper3(FieldSetProvider fieldSetProvider, SdkConstants sdkConstants) {
        this.config = fieldSetProvider;
        this.filter = sdkConstants;
    }
}
