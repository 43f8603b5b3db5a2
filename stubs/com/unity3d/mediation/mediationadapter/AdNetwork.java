/* Ad-mediation SDK stand-in. */
package com.unity3d.mediation.mediationadapter;

public enum AdNetwork { UNKNOWN }
