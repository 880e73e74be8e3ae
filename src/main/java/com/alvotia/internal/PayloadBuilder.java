package com.alvotia.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.collections.CollectionsKt__IterablesKt;
import kotlin.text.StringsKt__StringNumberConversionsKt;
import kotlin.text.StringsKt___StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one PayloadRecord for each new session snapshot whose type is both a known code and
 * enabled in config.
 */
public final class PayloadBuilder {
    /**
     * Config keys resolved once at class load. They switch snapshot types 6, 5, 4 and 7 on or off.
     */
    public static final String KEY_TYPE_6 = (String) LazyServices.typeSixEnabledKey.getValue();
    public static final String KEY_TYPE_5 = (String) LazyServices.typeFiveEnabledKey.getValue();
    public static final String KEY_TYPE_4 = (String) LazyServices.typeFourEnabledKey.getValue();
    public static final String KEY_TYPE_7 = (String) LazyServices.typeSevenEnabledKey.getValue();
    public final JsonConfig config;
    public final DeviceInfoFactory deviceInfoSource;
    public final PackageInspector sessionSource;
    public final SessionSource eventSource;
    public final SnapshotMapper mapper;

    /**
     * The field sessionSource holds the PackageInspector, and eventSource holds the SessionSource.
     */
    public PayloadBuilder(JsonConfig config, DeviceInfoFactory deviceInfoFactory, PackageInspector packageInspector, ClockUtil clockUtil, SessionSource sessionSource, SnapshotMapper snapshotMapper) {
        this.config = config;
        this.deviceInfoSource = deviceInfoFactory;
        this.sessionSource = packageInspector;
        this.eventSource = sessionSource;
        this.mapper = snapshotMapper;
    }

    /**
     * Device and package info are read once and shared by every record. As a side effect, the
     * newest snapshot timestamp is stored under sessionSource.key even when no snapshot qualifies.
     */
    public final ArrayList buildPayloads() throws IOException, JSONException {
        DeviceInfo deviceInfo = this.deviceInfoSource.buildInfo();
        PackageRecord loadPackageInfo = this.sessionSource.loadPackageInfo();
        SessionSource sessionSource = this.eventSource;
        ArrayList arrayList = new ArrayList();
        // A type is enabled unless its key is explicitly false, so missing keys count as true. The
        // order of this list does not matter because only contains is used on it.
        if (((JSONObject) this.config.json.get()).optBoolean(KEY_TYPE_6, true)) {
            SixthState sixthState = SixthState.INSTANCE;
            arrayList.add(6);
        }
        if (((JSONObject) this.config.json.get()).optBoolean(KEY_TYPE_5, true)) {
            ErrorStateSingleton errorStateSingleton = ErrorStateSingleton.INSTANCE;
            arrayList.add(5);
        }
        if (((JSONObject) this.config.json.get()).optBoolean(KEY_TYPE_4, true)) {
            FourIntervalPolicy fourIntervalPolicy = FourIntervalPolicy.INSTANCE;
            arrayList.add(4);
        }
        if (((JSONObject) this.config.json.get()).optBoolean(KEY_TYPE_7, true)) {
            SeventhState seventhState = SeventhState.INSTANCE;
            arrayList.add(7);
        }
        ArrayList events = sessionSource.source.getEvents();
        Long storedProcessed = SdkServices.storage.getLong(sessionSource.key);
        long latest = 0;
        // A missing stored value counts as 0, so every snapshot with a positive timestamp is
        // treated as new.
        long lastProcessed = storedProcessed != null ? storedProcessed.longValue() : 0L;
        Long storedLatest = SdkServices.storage.getLong(sessionSource.key);
        if (storedLatest != null) {
            latest = storedLatest.longValue();
        }
        List list = null;
        if (events != null) {
            ArrayList arrayList2 = new ArrayList();
            for (Object event : events) {
                SessionSnapshot sessionSnapshot = (SessionSnapshot) event;
                long timestamp = sessionSnapshot.timestampMs;
                // latest tracks the highest timestamp across all snapshots, including those later
                // filtered out by type.
                if (timestamp > latest) {
                    latest = timestamp;
                }
                // Only snapshots strictly newer than the stored value pass. A snapshot at exactly
                // that timestamp is skipped.
                if (timestamp > lastProcessed) {
                    int type = sessionSnapshot.type;
                    Lazy lazyValue = CodeBase.lazyDefault;
                    Iterable iterable = (List) CodeBase.lazyDefault.getValue();
                    ArrayList knownCodes = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10));
                    for (CodeBase codeBase : (Iterable<CodeBase>) iterable) {
                        knownCodes.add(Integer.valueOf(codeBase.code));
                    }
                    // The type must be among the CodeBase codes and also in the enabled list.
                    if (knownCodes.contains(type) && arrayList.contains(sessionSnapshot.type)) {
                        arrayList2.add(sessionSnapshot);
                    }
                }
            }
            list = arrayList2;
        }
        // This is stored before conversion. If conversion later throws, these snapshots still
        // count as processed on the next call.
        SdkServices.storage.putValue(sessionSource.key, Long.valueOf(latest));
        // A null event list yields an empty result, but latest is still written back.
        if (list == null) {
            list = CollectionsKt__CollectionsKt.emptyList();
        }
        ArrayList arrayList4 = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(list, 10));
        for (SessionSnapshot sessionSnapshot2 : (List<SessionSnapshot>) list) {
            long timestampMs = sessionSnapshot2.timestampMs;
            EventRecord eventRecord = sessionSnapshot2.eventRecord;
            String zoneId = null;
            if (eventRecord != null) {
                Object result = null;
                try {
                    String endedAtIso = eventRecord.endedAtIso;
                    // The last five characters are read as a UTC offset, for example "+0530". Only
                    // the hour digits are used, so minutes are dropped and +0530 maps to
                    // Etc/GMT-5.
                    String takeLast = endedAtIso != null ? StringsKt___StringsKt.takeLast(endedAtIso, 5) : null;
                    if (takeLast == null) {
                        takeLast = "";
                    }
                    // Suffixes shorter than 3 characters, non-numeric hours, or hours above 14
                    // produce no zone. Any first character other than '-' is treated as a plus
                    // sign.
                    if (takeLast.length() >= 3) {
                        Integer hours = StringsKt__StringNumberConversionsKt.toIntOrNull(takeLast.substring(1, 3));
                        if (hours != null && hours.intValue() <= 14) {
                            // Etc/GMT zones use the inverted sign.
                            result = new StringBuilder("Etc/GMT")
                                    .append(takeLast.charAt(0) == '-' ? "+" : "-").append(hours).toString();
                        }
                    }
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                if ((result instanceof Result.Failure)) {
                    result = null;
                }
                zoneId = (String) result;
            }
            // Zone fallback order is the offset from endedAtIso, then the snapshot's timeZone id,
            // then the device default zone.
            if (zoneId == null) {
                TimeZoneInfo timeZoneInfo = sessionSnapshot2.timeZone;
                zoneId = timeZoneInfo != null ? timeZoneInfo.id : null;
                if (zoneId == null) {
                    zoneId = TimeZone.getDefault().getID();
                }
            }
            EventRecord record = sessionSnapshot2.eventRecord;
            String endpoint;
            // Endpoint fallback order is the record's endpoint, then the snapshot name, then the
            // lazy fallbackName.
            if (record == null || (endpoint = record.endpoint) == null) {
                endpoint = sessionSnapshot2.name;
                if (endpoint == null) {
                    endpoint = (String) LazyServices.fallbackName.getValue();
                }
            }
            String str2 = sessionSnapshot2.agent;
            if (str2 == null) {
                str2 = (String) LazyServices.fallbackValue.getValue();
            }
            String str3 = str2;
            int snapshotType = sessionSnapshot2.type;
            SeventhState seventhState2 = SeventhState.INSTANCE;
            // Only type 7 snapshots are marked non-mandatory.
            boolean mandatory = snapshotType != 7;
            String str4 = deviceInfo.manufacturer;
            String str5 = deviceInfo.model;
            String str6 = deviceInfo.osVersion;
            String str7 = deviceInfo.brand;
            String str8 = deviceInfo.locale;
            String str9 = deviceInfo.appVersion;
            String sdkVersion = String.valueOf(deviceInfo.sdkInt);
            String str10 = loadPackageInfo != null ? loadPackageInfo.installer : null;
            Long l = loadPackageInfo != null ? loadPackageInfo.updateTime : null;
            String str11 = loadPackageInfo != null ? loadPackageInfo.version : null;
            int labelType = sessionSnapshot2.type;
            FourIntervalPolicy fourIntervalPolicy2 = FourIntervalPolicy.INSTANCE;
            String label;
            if (labelType == 4) {
                label = LabelFour.instance.label;
            } else {
                ErrorStateSingleton errorStateSingleton2 = ErrorStateSingleton.INSTANCE;
                if (labelType == 5) {
                    label = ErrorConfigHolder.instance.label;
                } else {
                    SixthState sixthState2 = SixthState.INSTANCE;
                    label = labelType == 6 ? LabelSix.instance.label : labelType == 7 ? LabelSeven.instance.label : UnknownLabel.instance.label;
                }
            }
            // Package fields are null when loadPackageInfo returned null.
            arrayList4.add(new PayloadRecord(timestampMs, zoneId, 70403, endpoint, str3, true, mandatory, str4, str5, str6, str7, str8, str9, sdkVersion, str10, l, str11, 1755630788835L, label, this.mapper.convert(sessionSnapshot2)));
        }
        return arrayList4;
    }
}
