/*
 * Annotation processor registered through AutoService. That registration writes a services entry
 * for javax.annotation.processing.Processor, so javac finds the processor through ServiceLoader.
 * It passes a DispatchLambda to BaseProcessor and takes its processing steps from its
 * ProcessorConfig.
 */
package app.processor;

import app.consent7.DispatchLambda;

import annotations.visitors.BaseProcessor;

import com.google.auto.service.AutoService;

import java.util.Optional;

import javax.annotation.processing.Processor;

@AutoService(Processor.class)
public final class ServiceProcessor extends BaseProcessor {

  public final ProcessorConfig config = new ProcessorConfig();

  public ServiceProcessor() {
    super(new DispatchLambda(17));
    Optional.empty();
    Optional.empty();
  }

  /**
   * Returns the processing steps run by this processor.
   */
  public Iterable<Object> processingSteps() {
    return config.processingSteps();
  }
}
