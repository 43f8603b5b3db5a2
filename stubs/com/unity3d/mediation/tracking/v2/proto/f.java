/* Ad-mediation SDK stand-in: the tracked ad format; g reads the ordinals. */
package com.unity3d.mediation.tracking.v2.proto;

public enum f { UNKNOWN, REWARDED, INTERSTITIAL }
