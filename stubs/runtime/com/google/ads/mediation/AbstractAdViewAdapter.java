// Stand-in for AdMob's com.google.ads.mediation.AbstractAdViewAdapter (AdMob isn't served here): the
// banner mediation adapter whose events AdEventForwarder forwards. No adapter runs here.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
