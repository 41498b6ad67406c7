package app.api;

import api.Api;

/**
 * Options type expected by ClientBuilder, which casts its options to it.
 */
public final class OptionsStub implements Api.Options {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
