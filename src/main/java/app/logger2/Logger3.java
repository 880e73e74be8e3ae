package app.logger2;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.duration2.DateTimeUtils;
import app.logger3.FusedLogAppender;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface Logger3 {
    @NotNull
    LoggerState Companion = LoggerState.instance;

    /**
     * Process-wide holders. Every field starts null, so readers must handle null until the
     * matching setter has run.
     */
    public static final class LoggerState {
        public static FusedLogAppender globalFusedLogAppender;
        public static CoroutineScope loggerCoroutineScope;
        public static CommonAppAttributesProvider commonAppAttributes = null;
        public static ContinuesLogUploader continuesLogUploader = null;
        public static LogMetadataUploader logMetadataUploader = null;
        /**
         * Getters and setters are instance methods over static fields. Any LoggerState reference,
         * including Companion, sees the same values.
         */
        public static final LoggerState instance = new LoggerState();

        /**
         * Returns null until setCommonAppAttributes is called.
         */
        @Nullable
        public final CommonAppAttributesProvider getCommonAppAttributes() {
            return commonAppAttributes;
        }

        @Nullable
        public final ContinuesLogUploader getContinuesLogUploader() {
            return continuesLogUploader;
        }

        @Nullable
        public final FusedLogAppender getGlobalFusedLogAppender() {
            return globalFusedLogAppender;
        }

        @Nullable
        public final LogMetadataUploader getLogMetadataUploader() {
            return logMetadataUploader;
        }

        @Nullable
        public final CoroutineScope getLoggerCoroutineScope() {
            return loggerCoroutineScope;
        }

        public final void setCommonAppAttributes(@Nullable CommonAppAttributesProvider commonAppAttributesProvider) {
            commonAppAttributes = commonAppAttributesProvider;
        }

        public final void setContinuesLogUploader(@Nullable ContinuesLogUploader continuesLogUploader2) {
            continuesLogUploader = continuesLogUploader2;
        }

        /**
         * Passing null clears the global appender for all readers.
         */
        public final void setGlobalFusedLogAppender(@Nullable FusedLogAppender fusedLogAppender) {
            globalFusedLogAppender = fusedLogAppender;
        }

        public final void setLogMetadataUploader(@Nullable LogMetadataUploader logMetadataUploader2) {
            logMetadataUploader = logMetadataUploader2;
        }

        /**
         * Passing null clears the shared scope. Later getLoggerCoroutineScope calls return null.
         */
        public final void setLoggerCoroutineScope(@Nullable CoroutineScope coroutineScope) {
            loggerCoroutineScope = coroutineScope;
        }
    }

    /**
     * Both DateTimeUtils bounds are nullable, so either or both may be omitted.
     */
    @Nullable
    Object getFiles_Uobt5EU(@Nullable DateTimeUtils dateTimeUtils, @Nullable DateTimeUtils dateTimeUtils2, @NotNull Continuation<? super List<LogFile>> continuation2);

    /**
     * Takes a non-null InitLoggerConfig.
     */
    @Nullable
    Object init(@NotNull InitLoggerConfig initLoggerConfig, @NotNull Continuation<? super Unit> continuation2);
}
