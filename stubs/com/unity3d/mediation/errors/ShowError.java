/* Ad-mediation SDK stand-in. */
package com.unity3d.mediation.errors;

public enum ShowError { AD_NOT_LOADED }
