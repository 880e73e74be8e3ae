package com.alvotia.internal;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import kotlin.LazyKt;
import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class ShellCommandTask implements CollectorSource {
    public final OutputParser outputParser;
    public final ReduceOperations configSource;
    public Set allowedFilter;
    public Set requiredSet;
    public Set optionalSet;
    public CommandOutput parsedOutput;
    public final JsonConfig prefs;
    public final ShellCommandRunner runtimeProvider;
    public final kotlin.Lazy name = LazyKt.lazy(CommandNameSupplier.INSTANCE);
    public static final String sourceFlagKey = (String) LazyServices.sourceFlag.getValue();
    public static final String commandFlagKey = (String) LazyServices.commandFlag.getValue();
    public static final String shellCommand = (String) LazyServices.shellCommand.getValue();
    public static final String[] sourceCommands = {(String) LazyServices.sourceCommand.getValue()};
    public static final String[] commandArgs = {(String) LazyServices.commandArg1.getValue(), (String) LazyServices.commandArg2.getValue()};

    @Override // CollectorSource
    public final String getName() {
        return (String) this.name.getValue();
    }

    @Override // CollectorSource
    public final void run(ConditionalJsonDispatcher parent, ResultHandler2 onComplete) {
        Object result;
        try {
            ReduceOperations reduceOperations = this.configSource;

            Set<String> required = CollectionsKt.toMutableSet(reduceOperations.json.getStringList(ReduceOperations.requiredSetKey, ReduceOperations.requiredSetDefaults));
            if (((JSONObject) reduceOperations.json.json.get()).optBoolean(ReduceOperations.includeRequiredDefaultsKey, false)) {
                required.addAll(ReduceOperations.requiredSetDefaults);
            }
            this.requiredSet = required;

            Set<String> optional = CollectionsKt.toMutableSet(reduceOperations.json.getStringList(ReduceOperations.optionalSetKey, ReduceOperations.optionalSetDefaults));
            if (((JSONObject) reduceOperations.json.json.get()).optBoolean(ReduceOperations.includeOptionalDefaultsKey, false)) {
                optional.addAll(ReduceOperations.optionalSetDefaults);
            }
            this.optionalSet = optional;

            Set<String> outputAllowList = CollectionsKt.toMutableSet(reduceOperations.json.getStringList(ReduceOperations.outputSetKey, ReduceOperations.outputSetDefaults));
            if (((JSONObject) reduceOperations.json.json.get()).optBoolean(ReduceOperations.includeOutputDefaultsKey, false)) {
                outputAllowList.addAll(ReduceOperations.outputSetDefaults);
            }
            this.allowedFilter = outputAllowList;

            String playServicesName = (String) this.name.getValue();
            Set<String> set = this.requiredSet;
            if (set == null) {
                set = null;
            }
            Set<String> set2 = this.optionalSet;
            if (set2 == null) {
                set2 = null;
            }

            Set<String> combinedSet = SetsKt.plus(set, set2);

            ShellCommandRunner shellCommandRunner = this.runtimeProvider;
            String command = shellCommand;
            InputStream inputStream;
            try {
                Runtime runtime = shellCommandRunner.getRuntime();
                if (runtime != null) {
                    Process process = runtime.exec(command);
                    inputStream = process != null ? process.getInputStream() : null;
                } else {
                    inputStream = null;
                }
            } catch (Throwable unused) {
                // A command that cannot be run yields no output.
                inputStream = null;
            }
            OutputParser shellCommandOutputParser = this.outputParser;
            this.parsedOutput = shellCommandOutputParser.parse(inputStream);

            CommandOutput output = this.parsedOutput;
            if (output == null) {
                output = null;
            }
            List<String> matchedKeys = output.lines;
            if (matchedKeys != null) {
                ArrayList arrayList = new ArrayList();
                for (String entry : matchedKeys) {
                    if (combinedSet.contains(entry)) {
                        arrayList.add(entry);
                    }
                }
                matchedKeys = (List) arrayList;
            }

            LinkedHashMap filteredOutput = buildOutputMap();

            String commandFromEnvironment;
            String commandFromArguments;

            if (((JSONObject) this.prefs.json.get()).optBoolean(sourceFlagKey, true)) {
                commandFromEnvironment = this.runtimeProvider.execFirstLine(sourceCommands, null);
            } else {
                commandFromEnvironment = null;
            }
            String environmentContext = commandFromEnvironment;

            if (((JSONObject) this.prefs.json.get()).optBoolean(commandFlagKey, true)) {
                commandFromArguments = this.runtimeProvider.execFirstLine(commandArgs, null);
            } else {
                commandFromArguments = null;
            }
            String argumentsContext = commandFromArguments;

            ParsedPayload outputPayload = new ParsedPayload(
                    matchedKeys, environmentContext, argumentsContext,
                    filteredOutput
            );

            ParsedResult finalResult = new ParsedResult(
                    playServicesName,
                    outputPayload
            );

            result = finalResult;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ResultDispatcher2.dispatchResult(result, onComplete);
    }

    public ShellCommandTask(JsonConfig prefs, ShellCommandRunner runtimeProvider, OutputParser outputParser, ReduceOperations configSource) {
        this.prefs = prefs;
        this.runtimeProvider = runtimeProvider;
        this.outputParser = outputParser;
        this.configSource = configSource;
    }

    public final LinkedHashMap buildOutputMap() {
        CommandOutput output = this.parsedOutput;
        if (output == null) {
            output = null;
        }

        Map initialMap = output.values;

        if (initialMap != null) {
            LinkedHashMap resultMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) initialMap.entrySet()) {
                String key = (String) entry.getKey();
                Set<String> set = this.allowedFilter;

                if (set == null) {
                    set = null;
                }
                if (set.contains(key)) {
                    resultMap.put(entry.getKey(), entry.getValue());
                }
            }
            return resultMap;
        }
        return null;
    }
}
