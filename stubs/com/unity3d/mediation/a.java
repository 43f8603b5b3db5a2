/* Ad-mediation SDK stand-in: the mediation services that s0 gives addresses. */
package com.unity3d.mediation;

public enum a { INSTANTIATION, TRACKING, DIAGNOSTICS, S2S }
