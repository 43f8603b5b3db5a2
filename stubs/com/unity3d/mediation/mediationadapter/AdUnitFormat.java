/* Ad-mediation SDK stand-in: in the order of the tracking format. */
package com.unity3d.mediation.mediationadapter;

public enum AdUnitFormat { UNKNOWN, REWARDED, INTERSTITIAL, BANNER }
