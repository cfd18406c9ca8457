// Stand-in for the Google Mobile Ads SDK's AdMobAdapter: only used as the Class key of a
// request's network extras bundle.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
