/* Ad-mediation SDK stand-in. */
package com.unity3d.mediation.errors;

public enum LoadError { UNKNOWN, AD_UNIT_LOADING, AD_UNIT_SHOWING, TOO_MANY_LOAD_REQUESTS, INVALID_REQUEST, NO_FILL }
