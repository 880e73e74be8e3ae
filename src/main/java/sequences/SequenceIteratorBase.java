/*
 * Declares no members of its own; all behavior comes from SequenceIteratorRoot.
 */
package sequences;

public class SequenceIteratorBase extends SequenceIteratorRoot {
}
