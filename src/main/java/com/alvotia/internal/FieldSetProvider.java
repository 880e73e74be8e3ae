/*
 * Builds sets of field names from a JSON config, starting from a configured string list and
 * optionally merging a built-in default list. getOptionalFields reads firstKey with primaryNames
 * as the default and merges all of primaryNames only when extraFlagKey is true. getPrimaryFields
 * reads secondKey with secondaryNames as the default and merges all of secondaryNames unless
 * defaultEnabledKey is false. Every key and name is taken from LazyStrings once, during static
 * initialization, and each call returns a new mutable set that callers may change without touching
 * shared state.
 */
package com.alvotia.internal;

import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

public final class FieldSetProvider {
    /**
     * Nineteen built-in names: the list default for firstKey and, with extraFlagKey set, merged in
     * full by getOptionalFields.
     */
    public static final List primaryNames;
    /**
     * Its json holder is read on every call and never cached here, so each result reflects the
     * JSONObject held at that moment.
     */
    public final JsonConfig store;
    /**
     * Boolean key, absent meaning false; when true, getOptionalFields adds all primaryNames to the
     * configured list.
     */
    public static final String extraFlagKey;
    /**
     * String-list key read by getPrimaryFields.
     */
    public static final String secondKey;
    /**
     * String-list key read by getOptionalFields.
     */
    public static final String firstKey;
    /**
     * Boolean key, absent meaning true; only an explicit false keeps getPrimaryFields to the
     * configured list.
     */
    public static final String defaultEnabledKey;
    public static final String alternateKey;
    public static final String auxiliaryKey;
    /**
     * 108 built-in names: the list default for secondKey, and merged in full by getPrimaryFields
     * unless defaultEnabledKey is false.
     */
    public static final List secondaryNames;
    public static final List noNames;

    /**
     * Example: firstKey holds ["a"] and extraFlagKey is absent, so the result is {"a"}; with the
     * flag true it is "a" plus the 19 primaryNames, a repeated name kept once.
     */
    public final Set getOptionalFields() {
        JsonConfig jsonConfig = this.store;
        List list2 = primaryNames;
        // toMutableSet copies into a new insertion-ordered set, so the addAll below never alters
        // the config's list or the shared constant.
        Set set = CollectionsKt.toMutableSet(jsonConfig.getStringList(firstKey, list2));
        // The flag is read after the copy; a missing flag leaves only the configured names.
        if (((JSONObject) this.store.json.get()).optBoolean(extraFlagKey, false)) {
            set.addAll(list2);
        }
        return set;
    }

    /**
     * Example: secondKey holds ["x"] and defaultEnabledKey is absent, so the result is "x" plus
     * all 108 secondaryNames; with the flag false it is just {"x"}. Merging a name already present
     * adds nothing, since the set keeps each name once.
     */
    public final Set getPrimaryFields() {
        JsonConfig jsonConfig = this.store;
        List list3 = secondaryNames;
        Set set = CollectionsKt.toMutableSet(jsonConfig.getStringList(secondKey, list3));
        boolean bl = ((JSONObject) this.store.json.get()).optBoolean(defaultEnabledKey, true);
        if (bl) {
            set.addAll(list3);
        }
        return set;
    }

    /**
     * The store is kept by reference; neither method writes to it.
     */
    public FieldSetProvider(JsonConfig store) {
        this.store = store;
    }

    static {
        // Each getValue forces its lazy string, so loading this class resolves six keys and 127
        // list names, in this order, before any instance exists.
        extraFlagKey = (String) LazyStrings.extraFlagKey.getValue();
        defaultEnabledKey = (String) LazyStrings.defaultEnabledKey.getValue();
        auxiliaryKey = (String) LazyStrings.auxiliaryKey.getValue();
        firstKey = (String) LazyStrings.firstKey.getValue();
        secondKey = (String) LazyStrings.secondKey.getValue();
        alternateKey = (String) LazyStrings.alternateKey.getValue();
        // listOf wraps the array in a fixed-size list, so this shared default cannot grow or
        // shrink.
        primaryNames = CollectionsKt.listOf(new String[]{(String) LazyStrings.primaryName1.getValue(), (String) LazyStrings.primaryName2.getValue(), (String) LazyStrings.primaryName3.getValue(), (String) LazyStrings.primaryName4.getValue(), (String) LazyStrings.primaryName5.getValue(), (String) LazyStrings.primaryName6.getValue(), (String) LazyStrings.primaryName7.getValue(), (String) LazyStrings.primaryName8.getValue(), (String) LazyStrings.primaryName9.getValue(), (String) LazyStrings.primaryName10.getValue(), (String) LazyStrings.primaryName11.getValue(), (String) LazyStrings.primaryName12.getValue(), (String) LazyStrings.primaryName13.getValue(), (String) LazyStrings.primaryName14.getValue(), (String) LazyStrings.primaryName15.getValue(), (String) LazyStrings.primaryName16.getValue(), (String) LazyStrings.primaryName17.getValue(), (String) LazyStrings.primaryName18.getValue(), (String) LazyStrings.primaryName19.getValue()});
        // Ten names per source row, 108 in all; adding one means extending LazyStrings and this
        // array together.
        secondaryNames = CollectionsKt.listOf(new String[]{(String) LazyStrings.secondaryName1.getValue(), (String) LazyStrings.secondaryName2.getValue(), (String) LazyStrings.secondaryName3.getValue(), (String) LazyStrings.secondaryName4.getValue(), (String) LazyStrings.secondaryName5.getValue(), (String) LazyStrings.secondaryName6.getValue(), (String) LazyStrings.secondaryName7.getValue(), (String) LazyStrings.secondaryName8.getValue(), (String) LazyStrings.secondaryName9.getValue(), (String) LazyStrings.secondaryName10.getValue(),
                (String) LazyStrings.secondaryName11.getValue(), (String) LazyStrings.secondaryName12.getValue(), (String) LazyStrings.secondaryName13.getValue(), (String) LazyStrings.secondaryName14.getValue(), (String) LazyStrings.secondaryName15.getValue(), (String) LazyStrings.secondaryName16.getValue(), (String) LazyStrings.secondaryName17.getValue(), (String) LazyStrings.secondaryName18.getValue(), (String) LazyStrings.secondaryName19.getValue(), (String) LazyStrings.secondaryName20.getValue(),
                (String) LazyStrings.secondaryName21.getValue(), (String) LazyStrings.secondaryName22.getValue(), (String) LazyStrings.secondaryName23.getValue(), (String) LazyStrings.secondaryName24.getValue(), (String) LazyStrings.secondaryName25.getValue(), (String) LazyStrings.secondaryName26.getValue(), (String) LazyStrings.secondaryName27.getValue(), (String) LazyStrings.secondaryName28.getValue(), (String) LazyStrings.secondaryName29.getValue(), (String) LazyStrings.secondaryName30.getValue(),
                (String) LazyStrings.secondaryName31.getValue(), (String) LazyStrings.secondaryName32.getValue(), (String) LazyStrings.secondaryName33.getValue(), (String) LazyStrings.secondaryName34.getValue(), (String) LazyStrings.secondaryName35.getValue(), (String) LazyStrings.secondaryName36.getValue(), (String) LazyStrings.secondaryName37.getValue(), (String) LazyStrings.secondaryName38.getValue(), (String) LazyStrings.secondaryName39.getValue(), (String) LazyStrings.secondaryName40.getValue(),
                (String) LazyStrings.secondaryName41.getValue(), (String) LazyStrings.secondaryName42.getValue(), (String) LazyStrings.secondaryName43.getValue(), (String) LazyStrings.secondaryName44.getValue(), (String) LazyStrings.secondaryName45.getValue(), (String) LazyStrings.secondaryName46.getValue(), (String) LazyStrings.secondaryName47.getValue(), (String) LazyStrings.secondaryName48.getValue(), (String) LazyStrings.secondaryName49.getValue(), (String) LazyStrings.secondaryName50.getValue(),
                (String) LazyStrings.secondaryName51.getValue(), (String) LazyStrings.secondaryName52.getValue(), (String) LazyStrings.secondaryName53.getValue(), (String) LazyStrings.secondaryName54.getValue(), (String) LazyStrings.secondaryName55.getValue(), (String) LazyStrings.secondaryName56.getValue(), (String) LazyStrings.secondaryName57.getValue(), (String) LazyStrings.secondaryName58.getValue(), (String) LazyStrings.secondaryName59.getValue(), (String) LazyStrings.secondaryName60.getValue(),
                (String) LazyStrings.secondaryName61.getValue(), (String) LazyStrings.secondaryName62.getValue(), (String) LazyStrings.secondaryName63.getValue(), (String) LazyStrings.secondaryName64.getValue(), (String) LazyStrings.secondaryName65.getValue(), (String) LazyStrings.secondaryName66.getValue(), (String) LazyStrings.secondaryName67.getValue(), (String) LazyStrings.secondaryName68.getValue(), (String) LazyStrings.secondaryName69.getValue(), (String) LazyStrings.secondaryName70.getValue(),
                (String) LazyStrings.secondaryName71.getValue(), (String) LazyStrings.secondaryName72.getValue(), (String) LazyStrings.secondaryName73.getValue(), (String) LazyStrings.secondaryName74.getValue(), (String) LazyStrings.secondaryName75.getValue(), (String) LazyStrings.secondaryName76.getValue(), (String) LazyStrings.secondaryName77.getValue(), (String) LazyStrings.secondaryName78.getValue(), (String) LazyStrings.secondaryName79.getValue(), (String) LazyStrings.secondaryName80.getValue(),
                (String) LazyStrings.secondaryName81.getValue(), (String) LazyStrings.secondaryName82.getValue(), (String) LazyStrings.secondaryName83.getValue(), (String) LazyStrings.secondaryName84.getValue(), (String) LazyStrings.secondaryName85.getValue(), (String) LazyStrings.secondaryName86.getValue(), (String) LazyStrings.secondaryName87.getValue(), (String) LazyStrings.secondaryName88.getValue(), (String) LazyStrings.secondaryName89.getValue(), (String) LazyStrings.secondaryName90.getValue(),
                (String) LazyStrings.secondaryName91.getValue(), (String) LazyStrings.secondaryName92.getValue(), (String) LazyStrings.secondaryName93.getValue(), (String) LazyStrings.secondaryName94.getValue(), (String) LazyStrings.secondaryName95.getValue(), (String) LazyStrings.secondaryName96.getValue(), (String) LazyStrings.secondaryName97.getValue(), (String) LazyStrings.secondaryName98.getValue(), (String) LazyStrings.secondaryName99.getValue(), (String) LazyStrings.secondaryName100.getValue(),
                (String) LazyStrings.secondaryName101.getValue(), (String) LazyStrings.secondaryName102.getValue(), (String) LazyStrings.secondaryName103.getValue(), (String) LazyStrings.secondaryName104.getValue(), (String) LazyStrings.secondaryName105.getValue(), (String) LazyStrings.secondaryName106.getValue(), (String) LazyStrings.secondaryName107.getValue(), (String) LazyStrings.secondaryName108.getValue()});
        noNames = CollectionsKt.emptyList();
    }
}
