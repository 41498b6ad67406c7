/*
 * Equality check in which two nulls match and a null never equals a non-null.
 */
package common;

public final class ObjectsHelper {
    /** Null-safe equality. */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
