/*
 * Runtime-retained annotation holding a names array; its empty target list allows use only inside
 * other annotations.
 */
package app.json.codec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface JsonNames {
    String[] names();
}
