/*
 * Orders TimestampedValue entries by descending timestamp for RecentItemsCache.trim. A larger
 * timestamp sorts first, and equal timestamps return 1.
 */
package app.cache;

import java.util.Comparator;

public final class NewestFirstComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        TimestampedValue secondValue = (TimestampedValue) second;
        return ((TimestampedValue) first).timestamp > secondValue.timestamp ? -1 : 1;
    }
}
