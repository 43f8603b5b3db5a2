package com.unity3d.mediation;

/** Ad-mediation SDK stand-in: marks a holder of service addresses. */
public interface b0 {
}
