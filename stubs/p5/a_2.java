// Stand-in for the dependency-injection Provider type.
package p5;

public interface a_2<T> {
    T get();
}
