/*
 * Lets a SQL statement carry its own argument binding: getSql supplies the text, and bindArgs
 * writes the values into a SqlProgram.
 */
package ads.mediation;

import sqlite.SqlProgram;

public interface SqlBindable {
    void bindArgs(SqlProgram program);

    String getSql();
}
