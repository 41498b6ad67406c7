// Stand-in for the support library's action bar (the type of g_2.t()).
package f;

import compat.CompatActionBar;

public abstract class a_2 extends CompatActionBar {
}
