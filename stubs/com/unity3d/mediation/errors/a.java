/* Ad-mediation SDK stand-in: the error codes that are tracked. */
package com.unity3d.mediation.errors;

public enum a { AD_NOT_LOADED, ACTION_BLOCKED }
