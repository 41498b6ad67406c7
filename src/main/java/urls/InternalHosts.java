/*
 * Holds a read-only set of hosts whose links stay in the app's web view, though SearchScreenTest
 * sends some paths on a listed host outside.
 */
package urls;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class InternalHosts {
    /** Hosts whose pages load in the app's own web view. */
    public static final Set<String> hosts = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "zh.dictionary.example", "www.dictionary.example", "dict.example")));
}
