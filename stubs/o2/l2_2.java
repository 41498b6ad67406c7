// Stand-in for the ads SDK's request data; the default builder sets nothing in it.
package o2;

public final class l2_2 {
}
