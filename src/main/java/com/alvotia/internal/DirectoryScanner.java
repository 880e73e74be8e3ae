package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.io.File;
import java.util.List;

public final class DirectoryScanner implements CollectorSource {
    public final Lazy lazyName = LazyKt.lazy(DirectoryScanNameInitializer.INSTANCE);

    @Override
    public final String getName() { return (String)this.lazyName.getValue(); }

    @Override
    public final void execute(ConditionalJsonDispatcher dispatcher, ResultHandler2 callback) {
        Object result;
        try {
            List entries = null;
            try {
                File directory = new File((String) LazyServices.scanDirectory.getValue());
                if (!directory.isDirectory()) {
                    directory = null;
                }
                File[] listFiles;
                Sequence sequence;
                Sequence mapped;
                List mappedList;
                if (directory != null && (listFiles = directory.listFiles()) != null && (sequence = ArraysKt.asSequence(listFiles)) != null
                        && (mapped = SequencesKt.mapNotNull(sequence, FileEntryMapper.INSTANCE)) != null && (mappedList = SequencesKt.toList(mapped)) != null) {
                    entries = mappedList;
                } else {
                    entries = CollectionsKt.emptyList();
                }
            } catch (Throwable e) {
                // a failed scan leaves the list null
            }
            result = new DeferredAction((String) this.lazyName.getValue(), entries, new PayloadWrapper(new FileListPayload(entries)));
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        ResultDispatcher2.dispatchResult(result, callback);
    }

    public DirectoryScanner(ScannerContext scannerContext) {}
}
