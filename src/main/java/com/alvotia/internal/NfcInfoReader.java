/*
 * Reads NFC state from the device's default NfcAdapter, looked up once at construction; the
 * adapter is null on devices without NFC. isNfcEnabled gives three outcomes: false without an
 * adapter, null if the query throws, otherwise the adapter's answer. On OS level 34 and above,
 * readAntennaInfo turns the adapter's antenna info into a PagedListState of antenna positions plus
 * device height, width and foldability. It returns null when the level is lower, the adapter is
 * missing or no antenna info is reported.
 */
package com.alvotia.internal;

import android.content.Context;
import android.nfc.AvailableNfcAntenna;
import android.nfc.NfcAdapter;
import android.nfc.NfcAntennaInfo;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class NfcInfoReader {

    public final NfcAdapter adapter;

    public final Boolean isNfcEnabled() {
        try {
            NfcAdapter adapter = this.adapter;
            return adapter != null ? adapter.isEnabled() : false;
        } catch (Throwable e) {
            // Returning null here keeps a failed query apart from a plain false.
            return null;
        }
    }

    public final PagedListState readAntennaInfo() {
        if (OsVersionChecker.isAtLeastWithDefaults(OsVersionChecker.INSTANCE, 34, 0, 2)) {
            NfcAdapter adapter = this.adapter;
            NfcAntennaInfo nfcAntennaInfo;
            if (adapter != null) {
                nfcAntennaInfo = adapter.getNfcAntennaInfo();
            } else {
                nfcAntennaInfo = null;
            }
            if (nfcAntennaInfo != null) {
                Iterable availableNfcAntennas = nfcAntennaInfo.getAvailableNfcAntennas();
                // The list is pre-sized to the antenna collection's size, or to 10 when it is not
                // a Collection.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableNfcAntennas, 10));
                for (AvailableNfcAntenna antenna : (Iterable<AvailableNfcAntenna>) availableNfcAntennas) {
                    // Each antenna keeps only its X and Y location, in the order the platform
                    // lists them.
                    list.add(new AntennaLocation(antenna.getLocationX(), antenna.getLocationY()));
                }
                int deviceHeight = nfcAntennaInfo.getDeviceHeight();
                int deviceWidth = nfcAntennaInfo.getDeviceWidth();
                boolean deviceFoldable = nfcAntennaInfo.isDeviceFoldable();
                return new PagedListState(list, deviceHeight, deviceWidth, deviceFoldable);
            }
        }

        return null;
    }

    public NfcInfoReader(Context context) {
        adapter = NfcAdapter.getDefaultAdapter(context);
    }

}
