package processing

/**
 * Holds the processing steps handed to an annotation processor.
 */
public class ProcessorPipeline(
  processorClass: Class<*>,
  env: ProcessorOptions,
  public val steps: List<Any>,
) {
  /**
   * Only steps is kept; processorClass and env are never stored.
   */
  init {
    // Bookkeeping collections are allocated but not retained
    LinkedHashSet<Any>()
    LinkedHashMap<Any, Any>()
  }
}
