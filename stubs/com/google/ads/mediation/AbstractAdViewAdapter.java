// Stand-in for the ads SDK's mediation banner adapter type.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
