package app.api;

import api.Api;

/**
 * Options type expected by ClientBuilder, which casts its options to it.
 */
public final class OptionsStub implements Api.Options {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof OptionsStub;
    }

    @Override
    public final int hashCode() {
        // One fixed hash, as every OptionsStub is equal.
        return OptionsStub.class.getName().hashCode();
    }
}
