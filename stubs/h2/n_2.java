// Stand-in for the ads SDK's response info type.
package h2;

public final class n_2 {
}
