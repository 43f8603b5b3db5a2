package com.unity3d.mediation.mediationadapter;

/** Ad-mediation SDK stand-in. */
public enum AdNetwork { UNKNOWN }
