/*
 * Wraps a provider so its result is computed once and then cached for every later get call. It
 * uses double-checked locking on the volatile value field, with UNINITIALIZED marking a value not
 * yet computed.
 */
package provider;

public final class ScopedProvider<T> implements javax.inject.Provider<T> {

        public static final Object UNINITIALIZED = new Object();

        public volatile javax.inject.Provider<T> provider;
        /**
         * Volatile, so the unlocked first read in get sees a value written by another thread.
         */
        public volatile Object value = UNINITIALIZED;


        public ScopedProvider(ProviderSource<T> delegate) {
            this.provider = delegate;
        }

        public static <T> javax.inject.Provider<T> of(ProviderSource<T> delegate) {
            if ((Object) delegate instanceof ScopedProvider) {
                return delegate;
            }
            return new ScopedProvider<T>(delegate);
        }


        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            T result = (T) value;
            if (result == UNINITIALIZED) {
                synchronized (this) {
                    result = (T) value;
                    if (result == UNINITIALIZED) {
                        // Monitors are reentrant, so if the delegate calls back into this get on
                        // the same thread, that inner call may store value first. The check below
                        // catches that case.
                        result = provider.get();

                        if (value != UNINITIALIZED && value != result) {
                            throw new IllegalStateException(
                                    "Scoped provider was invoked recursively returning different results: "
                                    + value + " & " + result + ". This is likely due to a "
                                    + "circular dependency.");
                        }
                        value = result;
                        // Releases the delegate once value is set, since later calls return the
                        // cached value without reaching it.
                        provider = null;
                    }
                }
            }
            return result;
        }
}
