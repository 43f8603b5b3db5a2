/* Ad-mediation SDK stand-in: marks a holder of service addresses. */
package com.unity3d.mediation;

public interface b0 {
}
