/*
 * Splits a trailing Throwable off an argument array, and copies the array without that last
 * element.
 */
package app.common2;

public final class ThrowableUtils {
    /**
     * For {"id", 7, ex}, this returns ex and trimmedCopy returns {"id", 7}. If the last element is
     * not a Throwable, the result is null.
     */
    public static Throwable extractThrowable(Object[] objArr) {
        if (objArr == null || objArr.length == 0) {
            return null;
        }
        Object obj = objArr[objArr.length - 1];
        if (obj instanceof Throwable) {
            return (Throwable) obj;
        }
        return null;
    }

    public static boolean isSuccessfulExtraction(Throwable th) {
        return th != null;
    }

    /**
     * Always drops the last element whether or not it is a Throwable, so call it only after a
     * successful extraction.
     */
    public static Object[] trimmedCopy(Object[] objArr) {
        if (objArr == null || objArr.length == 0) {
            throw new IllegalStateException("empty or null argument array");
        }
        Object[] objArr2 = new Object[objArr.length - 1];
        System.arraycopy(objArr, 0, objArr2, 0, objArr2.length);
        return objArr2;
    }
}
