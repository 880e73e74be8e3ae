package com.alvotia.internal;

import android.os.BaseBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import kotlin.LazyKt;
import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

public final class ClassAvailabilityTask implements CollectorSource {
    public final PackageInspector session;
    public Set optionalClasses;
    public final ConfigKeys settings;
    public Set requiredClasses;
    public final kotlin.Lazy name = LazyKt.lazy(NameSupplier.INSTANCE);

    @Override // CollectorSource
    public final String getName() {
        return (String) this.name.getValue();
    }

    @Override // CollectorSource
    public final void run(ConditionalJsonDispatcher parent, ResultHandler2 onComplete) {
        Object result;
        try {
            ConfigKeys configKeys = this.settings;

            Set<String> required = CollectionsKt.toMutableSet(configKeys.json.getStringList(ConfigKeys.requiredClassesKey, ConfigKeys.defaultRequiredClasses));
            if (((JSONObject) configKeys.json.json.get()).optBoolean(ConfigKeys.includeDefaultsKey, false)) {
                required.addAll(ConfigKeys.defaultRequiredClasses);
            }
            this.requiredClasses = required;

            Set<String> optional = CollectionsKt.toMutableSet(configKeys.json.getStringList(ConfigKeys.optionalClassesKey, ConfigKeys.defaultOptionalClasses));
            if (((JSONObject) configKeys.json.json.get()).optBoolean(ConfigKeys.includeDefaultsKey, false)) {
                optional.addAll(ConfigKeys.defaultOptionalClasses);
            }
            this.optionalClasses = optional;

            String playServicesName = (String) LazyServices.sessionName.getValue();
            Set<String> set = optionalClasses;

            if (set == null) {
                set = null;
            }
            Iterable iterable = set;

            Collection arrayList = new ArrayList();
            for (Object element : iterable) {
                try {
                    Class.forName((String) element);
                    arrayList.add(element);
                } catch (Throwable unused) {
                    // Ignore classes that aren't found
                }
            }
            List availableClasses = (List) arrayList;

            HashMap metadataStrings = buildBundleMap();

            SignalsAttacher finalResult = new SignalsAttacher(
                    playServicesName,
                    new SignalBundle(availableClasses, metadataStrings)
            );

            result = finalResult;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ResultDispatcher2.dispatchResult(result, onComplete);
    }

    public ClassAvailabilityTask(PackageInspector packageInspector, ConfigKeys configKeys) {
        this.session = packageInspector;
        this.settings = configKeys;
    }

    public final HashMap buildBundleMap() {
        PackageRecord packageInfo = this.session.loadPackageInfo();
        HashMap<String, String> out = new HashMap<>();

        if (packageInfo != null) {
            BaseBundle bundle = packageInfo.metaData;
            if (bundle != null) {
                Set<String> set = this.requiredClasses;
                if (set == null) {
                    set = null;
                }
                Iterable iterable = set;

                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object element : iterable) {
                    String value = bundle.getString((String) element);
                    arrayList.add(value != null ? out.put((String) element, value) : null);
                }
            }
        }

        if (packageInfo != null) {
            return out;
        }
        return null;
    }
}
