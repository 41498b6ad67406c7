package provider;

/**
 * Marks raw sources that ScopedProvider.of wraps for caching.
 */
public interface ProviderSource<T> extends p5.a_2<T> { }
