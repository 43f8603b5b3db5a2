package com.unity3d.mediation;

/** Ad-mediation SDK stand-in: an ad unit's state. */
public enum AdState { UNLOADED, LOADING, LOADED, SHOWING }
