package lifecycle;

/**
 * The component a LifecycleObserver belongs to.
 */
public interface ObservedComponent {
}
