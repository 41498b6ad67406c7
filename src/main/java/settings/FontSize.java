/*
 * Font size choices, each pairing a size value with its display label.
 */
package settings;

public enum FontSize {
    NORMAL(100, "並"),
    LARGER(150,"大");


    public final int size;
    public final String label;


    FontSize(int size, String label) {
        this.label = label;
        this.size = size;
    }
}
