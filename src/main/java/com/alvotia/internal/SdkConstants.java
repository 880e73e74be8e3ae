/*
 * Holds string constants and string lists resolved from LazyServices accessors when the class
 * initializes, plus a JsonConfig held per instance. Static fields initialize in declaration order.
 * The first access to any of them therefore evaluates every accessor from lazy001 to lazy108 in
 * turn. If any one accessor throws, class initialization fails, and later accesses to the class
 * fail as well.
 */
package com.alvotia.internal;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class SdkConstants {

    /**
     * The only instance state; the constructor sets it, and it does not affect the static
     * constants.
     */
    public final JsonConfig jsonConfig;

    /**
     * STRING_1 to STRING_12 take lazy001 to lazy012 in order, one accessor each. Each cast throws
     * ClassCastException if its accessor yields something other than a String.
     */
    public static final String STRING_1 = (String) LazyServices.lazy001.getValue();

    public static final String STRING_2 = (String) LazyServices.lazy002.getValue();

    public static final String STRING_3 = (String) LazyServices.lazy003.getValue();

    public static final String STRING_4 = (String) LazyServices.lazy004.getValue();

    public static final String STRING_5 = (String) LazyServices.lazy005.getValue();

    public static final String STRING_6 = (String) LazyServices.lazy006.getValue();

    public static final String STRING_7 = (String) LazyServices.lazy007.getValue();

    public static final String STRING_8 = (String) LazyServices.lazy008.getValue();

    public static final String STRING_9 = (String) LazyServices.lazy009.getValue();

    public static final String STRING_10 = (String) LazyServices.lazy010.getValue();

    public static final String STRING_11 = (String) LazyServices.lazy011.getValue();

    public static final String STRING_12 = (String) LazyServices.lazy012.getValue();

    /**
     * Twenty-five entries from lazy013 to lazy037, kept in the order listed. arrayListOf returns a
     * mutable ArrayList that every reader of this static field shares, so adding or removing
     * elements changes it for all of them.
     */
    public static final ArrayList LIST_1 = CollectionsKt.arrayListOf(new String[]{(String) LazyServices.lazy013.getValue(), (String) LazyServices.lazy014.getValue(), (String) LazyServices.lazy015.getValue(), (String) LazyServices.lazy016.getValue(), (String) LazyServices.lazy017.getValue(), (String) LazyServices.lazy018.getValue(), (String) LazyServices.lazy019.getValue(), (String) LazyServices.lazy020.getValue(), (String) LazyServices.lazy021.getValue(), (String) LazyServices.lazy022.getValue(), (String) LazyServices.lazy023.getValue(), (String) LazyServices.lazy024.getValue(), (String) LazyServices.lazy025.getValue(), (String) LazyServices.lazy026.getValue(), (String) LazyServices.lazy027.getValue(), (String) LazyServices.lazy028.getValue(), (String) LazyServices.lazy029.getValue(), (String) LazyServices.lazy030.getValue(), (String) LazyServices.lazy031.getValue(), (String) LazyServices.lazy032.getValue(), (String) LazyServices.lazy033.getValue(), (String) LazyServices.lazy034.getValue(), (String) LazyServices.lazy035.getValue(), (String) LazyServices.lazy036.getValue(), (String) LazyServices.lazy037.getValue()});

    /**
     * Twenty-eight entries from lazy038 to lazy065. The accessor numbers continue straight on from
     * the previous list, with no gap or overlap.
     */
    public static final ArrayList LIST_2 = CollectionsKt.arrayListOf(new String[]{(String) LazyServices.lazy038.getValue(), (String) LazyServices.lazy039.getValue(), (String) LazyServices.lazy040.getValue(), (String) LazyServices.lazy041.getValue(), (String) LazyServices.lazy042.getValue(), (String) LazyServices.lazy043.getValue(), (String) LazyServices.lazy044.getValue(), (String) LazyServices.lazy045.getValue(), (String) LazyServices.lazy046.getValue(), (String) LazyServices.lazy047.getValue(), (String) LazyServices.lazy048.getValue(), (String) LazyServices.lazy049.getValue(), (String) LazyServices.lazy050.getValue(), (String) LazyServices.lazy051.getValue(), (String) LazyServices.lazy052.getValue(), (String) LazyServices.lazy053.getValue(), (String) LazyServices.lazy054.getValue(), (String) LazyServices.lazy055.getValue(), (String) LazyServices.lazy056.getValue(), (String) LazyServices.lazy057.getValue(), (String) LazyServices.lazy058.getValue(), (String) LazyServices.lazy059.getValue(), (String) LazyServices.lazy060.getValue(), (String) LazyServices.lazy061.getValue(), (String) LazyServices.lazy062.getValue(), (String) LazyServices.lazy063.getValue(), (String) LazyServices.lazy064.getValue(), (String) LazyServices.lazy065.getValue()});

    /**
     * Twenty entries from lazy066 to lazy085, in the order listed.
     */
    public static final ArrayList LIST_3 = CollectionsKt.arrayListOf(new String[]{(String) LazyServices.lazy066.getValue(), (String) LazyServices.lazy067.getValue(), (String) LazyServices.lazy068.getValue(), (String) LazyServices.lazy069.getValue(), (String) LazyServices.lazy070.getValue(), (String) LazyServices.lazy071.getValue(), (String) LazyServices.lazy072.getValue(), (String) LazyServices.lazy073.getValue(), (String) LazyServices.lazy074.getValue(), (String) LazyServices.lazy075.getValue(), (String) LazyServices.lazy076.getValue(), (String) LazyServices.lazy077.getValue(), (String) LazyServices.lazy078.getValue(), (String) LazyServices.lazy079.getValue(), (String) LazyServices.lazy080.getValue(), (String) LazyServices.lazy081.getValue(), (String) LazyServices.lazy082.getValue(), (String) LazyServices.lazy083.getValue(), (String) LazyServices.lazy084.getValue(), (String) LazyServices.lazy085.getValue()});

    /**
     * Seventeen entries from lazy086 to lazy102, which ends the sequence of multi-entry lists.
     */
    public static final ArrayList LIST_4 = CollectionsKt.arrayListOf(new String[]{(String) LazyServices.lazy086.getValue(), (String) LazyServices.lazy087.getValue(), (String) LazyServices.lazy088.getValue(), (String) LazyServices.lazy089.getValue(), (String) LazyServices.lazy090.getValue(), (String) LazyServices.lazy091.getValue(), (String) LazyServices.lazy092.getValue(), (String) LazyServices.lazy093.getValue(), (String) LazyServices.lazy094.getValue(), (String) LazyServices.lazy095.getValue(), (String) LazyServices.lazy096.getValue(), (String) LazyServices.lazy097.getValue(), (String) LazyServices.lazy098.getValue(), (String) LazyServices.lazy099.getValue(), (String) LazyServices.lazy100.getValue(), (String) LazyServices.lazy101.getValue(), (String) LazyServices.lazy102.getValue()});

    /**
     * Holds a single entry from lazy103. It is still a mutable ArrayList, so callers can change
     * its size.
     */
    public static final ArrayList LIST_5 = CollectionsKt.arrayListOf(new String[]{(String) LazyServices.lazy103.getValue()});

    /**
     * Two entries, lazy104 followed by lazy105.
     */
    public static final ArrayList LIST_6 = CollectionsKt.arrayListOf(new String[]{(String) LazyServices.lazy104.getValue(), (String) LazyServices.lazy105.getValue()});

    /**
     * STRING_13 to STRING_15 take lazy106 to lazy108. They are declared after all six lists, so
     * they resolve last during class initialization.
     */
    public static final String STRING_13 = (String) LazyServices.lazy106.getValue();

    public static final String STRING_14 = (String) LazyServices.lazy107.getValue();

    public static final String STRING_15 = (String) LazyServices.lazy108.getValue();

    /**
     * The first construction triggers static initialization if no static field has been touched
     * yet, so every accessor runs before this constructor body.
     */
    public SdkConstants(JsonConfig jsonConfig) {
        this.jsonConfig = jsonConfig;
    }
}
