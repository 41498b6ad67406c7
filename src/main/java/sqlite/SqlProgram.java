/*
 * Declares one binder per SQLite value kind (null, blob, real, integer and text), each filling a
 * 1-based argument slot.
 */
package sqlite;

/**
 * A compiled SQL statement whose arguments are bound from index 1.
 */
public interface SqlProgram {
    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    /** Takes the value before the index, unlike the other binders. */
    void bindString(String value, int index);
}
