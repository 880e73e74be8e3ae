/*
 * Declares no members of its own; all behavior comes from SequenceBuilderRoot.
 */
package sequences;

public class SequenceBuilderBase extends SequenceBuilderRoot {
}
