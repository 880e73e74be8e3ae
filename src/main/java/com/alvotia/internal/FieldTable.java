package com.alvotia.internal;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FieldTable {
    public static final String keyPrimary = (String) LazyServices.ruleKeyPrimary.getValue();
    public static final String keySecondary = (String) LazyServices.ruleKeySecondary.getValue();
    public static final String keyTertiary = (String) LazyServices.ruleKeyTertiary.getValue();
    public static final String keyQuaternary = (String) LazyServices.ruleKeyQuaternary.getValue();
    public static final String keyQuinary = (String) LazyServices.ruleKeyQuinary.getValue();
    public static final List keyList = CollectionsKt.listOf((String) LazyServices.ruleKeyListFirst.getValue(), (String) LazyServices.ruleKeyListSecond.getValue());
    public static final List primaryValues = CollectionsKt.listOf((String) LazyServices.firstShared.getValue(), (String) LazyServices.secondShared.getValue(), (String) LazyServices.primaryValuesLast.getValue());
    public static final List secondaryExtras = kotlin.collections.CollectionsKt.listOf((String) LazyServices.secondaryExtra.getValue());
    public static final List secondaryValues = CollectionsKt.listOf((String) LazyServices.firstShared.getValue(), (String) LazyServices.secondShared.getValue(), (String) LazyServices.secondaryValuesLast.getValue());
    public static final List sharedSources = kotlin.collections.CollectionsKt.listOf((String) LazyServices.sharedSource.getValue());
    public static final List tertiaryValues = CollectionsKt.listOf((String) LazyServices.firstShared.getValue(), (String) LazyServices.secondShared.getValue(), (String) LazyServices.tertiaryValuesLast.getValue());
    public static final List quaternaryExtras = kotlin.collections.CollectionsKt.listOf((String) LazyServices.quaternaryExtra.getValue());
    public static final List quaternaryValues = CollectionsKt.listOf((String) LazyServices.firstShared.getValue(), (String) LazyServices.secondShared.getValue(), (String) LazyServices.quaternaryValuesLast.getValue());
    public static final List quinaryExtras = kotlin.collections.CollectionsKt.listOf((String) LazyServices.quinaryExtra.getValue());
    public static final String firstShared = (String) LazyServices.firstShared.getValue();
    public static final String secondShared = (String) LazyServices.secondShared.getValue();
    public static final String thirdLabel = (String) LazyServices.thirdLabel.getValue();
    public static final String fourthLabel = (String) LazyServices.fourthLabel.getValue();
    public static final String pidFormat = (String) LazyServices.pidFormat.getValue();
    public static final String pidFormatSecondary = (String) LazyServices.pidFormatSecondary.getValue();

    public static List buildRules() {
        List rules = CollectionsKt.mutableListOf(new FieldRule[]{new FieldRule(keyPrimary, keyList, primaryValues, null),
                new FieldRule(keySecondary, primaryValues, secondaryValues, secondaryExtras),
                new FieldRule(keyTertiary, sharedSources, tertiaryValues, null),
                new FieldRule(keyQuaternary, sharedSources, quaternaryValues, quaternaryExtras)});
        String pidText = String.format(pidFormat, Arrays.copyOf(new Object[]{android.os.Process.myPid()}, 1));
        List firstPidList = CollectionsKt.listOf(fourthLabel, thirdLabel, pidText);
        String secondPidText = String.format(pidFormatSecondary, Arrays.copyOf(new Object[]{android.os.Process.myPid()}, 1));
        List secondPidList = CollectionsKt.listOf(firstShared, secondShared, secondPidText);
        rules.add(new FieldRule(keyQuinary, firstPidList, secondPidList, quinaryExtras));
        return rules;
    }
}
