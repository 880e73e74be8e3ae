/*
 * Adds a write operation to the readable boolean flag stream.
 */
package flag.state;

public interface MutableFlagStream extends FlagStreamSource {

   void update(boolean value);
}
