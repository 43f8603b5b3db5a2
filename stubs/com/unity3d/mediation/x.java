/* Ad-mediation SDK stand-in: the project id and this installation's id. */
package com.unity3d.mediation;

public record x(String b, String getInstallationId) {
}
