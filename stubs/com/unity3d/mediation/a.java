package com.unity3d.mediation;

/** Ad-mediation SDK stand-in: the mediation services that s0 gives addresses. */
public enum a { INSTANTIATION, TRACKING, DIAGNOSTICS, S2S }
