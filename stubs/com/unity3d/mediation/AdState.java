/* Ad-mediation SDK stand-in: an ad unit's state. */
package com.unity3d.mediation;

public enum AdState { UNLOADED, LOADING, LOADED, SHOWING }
