package com.unity3d.mediation.errors;

/** Ad-mediation SDK stand-in. */
public enum ShowError { AD_NOT_LOADED }
