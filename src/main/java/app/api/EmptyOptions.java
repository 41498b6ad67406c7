/*
 * Provides options with no settings of their own, shared through INSTANCE; equals and hashCode
 * read no instance state, so every instance behaves alike as a map key.
 */
package app.api;

import api.Api;
import common.ObjectsHelper;

import java.util.Arrays;

public final class EmptyOptions implements Api.Options {
    public static final EmptyOptions INSTANCE = new EmptyOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyOptions)) {
            return false;
        }
        // Each comparison is between two nulls, so the result is the same for any pair of
        // EmptyOptions.
        return ObjectsHelper.equal(null, null) && ObjectsHelper.equal(null, null) && ObjectsHelper.equal(null, null) && ObjectsHelper.equal(null, null) && ObjectsHelper.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed array, which gives the same value for every instance.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
