package com.unity3d.mediation;

/** Ad-mediation SDK stand-in: the project id and this installation's id. */
public record x(String b, String getInstallationId) {
}
