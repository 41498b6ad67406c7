/*
 * Recovers the typed term from a dictionary content URL, for the search box.
 */
package urls;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UrlUtils {
    /**
     * Group 1 is the path after /content/, stopping at the first ? or #; for content/a+b/c?x it is
     * a+b/c, which decodes to "a b/c".
     */
    public static final Pattern contentPattern = Pattern.compile("^https://zh\\.dictionary\\.example/content/([^?#]*)");

    /**
     * The term of a content URL, decoded as SearchFragment.loadQuery encodes it ("+" is a space);
     * "" for any other URL or null.
     */
    public static String queryFromUrl(String url) {
        Matcher matcher = (url == null) ? null : contentPattern.matcher(url);
        if (matcher == null || !matcher.find()) return "";
        try {
            return URLDecoder.decode(matcher.group(1), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return "";
        }
    }
}
