/*
 * Holds the processing environment options, built once as a static with annotated-element
 * validation disabled, and a processing-step accessor.
 */
package app.processor;

import processing.XProcessingEnvConfig;

/**
 * Configuration used by the annotation processor.
 */
public final class ProcessorConfig {

  public static final XProcessingEnvConfig processorOptions = new XProcessingEnvConfig.Builder()
      .disableAnnotatedElementValidation(true)
      .build();

  public Iterable<Object> processingSteps() {
    return null;
  }
}
