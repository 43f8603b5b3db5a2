package com.unity3d.mediation.errors;

/** Ad-mediation SDK stand-in: the error codes that are tracked. */
public enum a { AD_NOT_LOADED, ACTION_BLOCKED }
