package com.alvotia.internal;

import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import strings.StringBuilders;

/**
 * Builds the request parameter map for a payload upload, including a
 * signature computed over the payload and the request metadata.
 */
public final class SignedParamsBuilder {
    public final DeviceInfoFactory factory;

    public SignedParamsBuilder(ClockUtil clock, DeviceInfoFactory appDetails) {
        this.factory = appDetails;
    }

    public final Map buildParams(byte[] payload) {
        AppDetail localAppDetail = factory.buildInfo();

        DateFormat sentAtFormatter = new SimpleDateFormat((String) LazyStrings.dateFormatPattern.getValue(), Locale.US);
        sentAtFormatter.setTimeZone(TimeZone.getTimeZone((String) LazyStrings.timeZoneId.getValue()));
        String sentAt = sentAtFormatter.format(new Date(System.currentTimeMillis()));

        String appId = localAppDetail.appId;
        String appVersion = localAppDetail.appVersion;
        String versionCode = String.valueOf(localAppDetail.versionCode);
        String model = localAppDetail.model;
        String platformVersion = localAppDetail.platformVersion;
        String sdkVersionCode = String.valueOf(70403);
        String charsetName = (String) LazyStrings.charsetName.getValue();

        byte[] keyPrefix = {};
        byte[] payloadSample;
        if (payload.length != 0) {
            // 32 bytes taken at payload.length / 2 .. payload.length / 33
            payloadSample = new byte[32];
            int divisor = 2;
            while (true) {
                payloadSample[divisor - 2] = payload[payload.length / divisor];
                if (divisor == 33) {
                    break;
                }
                divisor++;
            }
        } else {
            payloadSample = new byte[0];
        }
        byte[] keyMaterial = Arrays.copyOf(keyPrefix, payloadSample.length + 32);
        System.arraycopy(payloadSample, 0, keyMaterial, 32, payloadSample.length);
        Arrays.fill(keyPrefix, (byte) 0);

        HmacContext authenticator = new HmacContext(keyMaterial);
        String signString = StringBuilders.appendAndBuild(new StringBuilder().append(sentAt)
                .append(appId).append(appVersion).append(versionCode).append(model),
                platformVersion, sdkVersionCode);

        MessageDigester innerDigest = authenticator.innerDigest;
        innerDigest.update(payload.length, payload);
        byte[] bytes = signString.getBytes(Charset.forName(charsetName));
        authenticator.innerDigest.updateBytes(bytes);

        byte[] signBytes = signString.getBytes(Charset.forName(charsetName));
        byte[] signSample;
        if (signBytes.length != 0) {
            // 16 bytes taken at signBytes.length / 2 .. signBytes.length / 17
            signSample = new byte[16];
            int divisor = 2;
            while (true) {
                signSample[divisor - 2] = signBytes[signBytes.length / divisor];
                if (divisor == 17) {
                    break;
                }
                divisor++;
            }
        } else {
            signSample = new byte[0];
        }
        MessageDigester sampleDigest = authenticator.innerDigest;
        sampleDigest.update(signSample.length, signSample);

        Pair[] pairs = new Pair[10];

        // Outer digest over (padded key || inner digest)
        MessageDigester outerDigest = new MessageDigester();
        byte[] outerKey = ByteArrays.xor(HmacContext.OUTER_PAD, HmacContext.normalizeKey(authenticator.key));
        byte[] innerHash = authenticator.innerDigest.digest();
        int outerKeyLength = outerKey.length;
        int outerInputLength = outerKeyLength + 32;
        byte[] outerInput = new byte[outerInputLength];
        System.arraycopy(outerKey, 0, outerInput, 0, outerKeyLength);
        System.arraycopy(innerHash, 0, outerInput, outerKeyLength, 32);
        outerDigest.update(outerInputLength, outerInput);
        String ac = ByteEncoder.encode(3, outerDigest.digest());

        pairs[0] = TuplesKt.to((String) LazyStrings.signatureParam.getValue(), ac);
        pairs[1] = TuplesKt.to((String) LazyStrings.firstConstantParam.getValue(), "3");
        pairs[2] = TuplesKt.to((String) LazyStrings.secondConstantParam.getValue(), "4");
        pairs[3] = TuplesKt.to((String) LazyStrings.dateParam.getValue(), sentAt);
        pairs[4] = TuplesKt.to((String) LazyStrings.appIdParam.getValue(), appId);
        pairs[5] = TuplesKt.to((String) LazyStrings.appVersionParam.getValue(), appVersion);
        pairs[6] = TuplesKt.to((String) LazyStrings.versionCodeParam.getValue(), versionCode);
        pairs[7] = TuplesKt.to((String) LazyStrings.modelParam.getValue(), model);
        pairs[8] = TuplesKt.to((String) LazyStrings.platformVersionParam.getValue(), platformVersion);
        pairs[9] = TuplesKt.to((String) LazyStrings.sdkVersionParam.getValue(), sdkVersionCode);
        return MapsKt.mapOf(pairs);
    }
}
