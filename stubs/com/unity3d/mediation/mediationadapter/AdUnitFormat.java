package com.unity3d.mediation.mediationadapter;

/** Ad-mediation SDK stand-in: in the order of the tracking format. */
public enum AdUnitFormat { UNKNOWN, REWARDED, INTERSTITIAL, BANNER }
