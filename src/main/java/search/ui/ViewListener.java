package search.ui;

/**
 * Marks what the web view is given to reach the screen that holds it.
 */
public interface ViewListener {
}
