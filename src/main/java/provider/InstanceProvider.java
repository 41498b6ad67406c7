/*
 * A provider that returns, on every get call, the instance given to its constructor, including
 * null.
 */
package provider;

public final class InstanceProvider<T> implements ProviderSource<T> {

        public final T instance;

        public InstanceProvider(T instance) {
            this.instance = instance;
        }


        @Override
        public final T get() {
            return this.instance;
        }
}
