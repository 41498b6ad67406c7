/*
 * Subtype of javax.inject.Provider that ScopedProvider accepts as its delegate.
 */
package provider;

public interface ProviderSource<T> extends javax.inject.Provider<T> { }
