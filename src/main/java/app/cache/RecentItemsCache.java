/*
 * Keeps a most-recently-used list of up to 20 string keys, mirrored in SharedPreferences as
 * key-to-timestamp Long entries. The constructor rebuilds the list from the stored Long values.
 * add stamps a key with the current time and moves it to the front, and remove drops it from both
 * places. trim sorts newest first and discards everything past the limit from both the list and
 * the preferences.
 */
package app.cache;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public final class RecentItemsCache {
    /**
     * After each public call, this list is sorted newest first and holds at most maxSize entries.
     */
    public final ArrayList<TimestampedValue<String>> items = new ArrayList<>();
    public final int maxSize = 20;
    public final SharedPreferences prefs;

    public RecentItemsCache(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
        // Every Long preference is a key together with the time it was last used.
        Iterator<? extends Map.Entry<String, ?>> it = sharedPreferences.getAll().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, ?> next = it.next();
            if (next.getValue() instanceof Long) {
                this.items.add(new TimestampedValue<>(((Long) next.getValue()).longValue(), next.getKey()));
            }
        }
        // Trimming on load means a store holding more than 20 Long entries loses its oldest ones
        // at once; non-Long preferences are ignored and left in place.
        trim();
    }

    /**
     * Removes only the first matching entry from the list, then deletes the preference whether or
     * not the key was found; commit writes synchronously.
     */
    public final void remove(String key) {
        int index = 0;
        while (true) {
            if (index >= this.items.size()) {
                break;
            }
            if (this.items.get(index).value.equals(key)) {
                this.items.remove(index);
                break;
            }
            index++;
        }
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.remove(key);
        edit.commit();
    }

    public final void add(String key) {
        long time = new Date().getTime();
        // Removing first keeps the key from appearing twice, so re-adding an existing key replaces
        // its old timestamp.
        remove(key);
        this.items.add(0, new TimestampedValue<>(time, key));
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putLong(key, time);
        edit.commit();
        // With 20 entries already present, the new key makes 21, and trim evicts the oldest one.
        trim();
    }

    // Keeps only the newest maxSize entries, in memory and in the preferences.
    public final void trim() {
        Collections.sort(this.items, new NewestFirstComparator());
        // The preferences are cleared before the list shrinks, because this loop reads the entries
        // past maxSize that the next loop removes.
        for (int index = this.maxSize; index < this.items.size(); index++) {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.remove(this.items.get(index).value);
            edit.commit();
        }
        while (this.items.size() > this.maxSize) {
            this.items.remove(this.maxSize);
        }
    }
}
