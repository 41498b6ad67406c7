/*
 * Trims and vets typed queries; both patterns count the ideographic space U+3000 as a blank.
 */
package input;

import java.util.regex.Pattern;

public final class QueryPatterns {
    /** A term wrapped in blanks, ASCII or full-width; group 2 is the term inside. */
    public static final Pattern WRAPPED = Pattern.compile("^([\\s\u3000]*)(.*?)([\\s\u3000]*)$");

    /** Input with nothing to look up: only blanks or punctuation. */
    public static final Pattern IGNORED = Pattern.compile("^[\\s\u3000\\p{Punct}\\p{P}]*$");
}
