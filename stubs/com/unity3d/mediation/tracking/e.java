/* Ad-mediation SDK stand-in: what a load's events are tracked under. */
package com.unity3d.mediation.tracking;

public class e {
  private final String a;

  public e(String instanceId) {
    a = instanceId;
  }

  public String b() {
    return a;
  }
}
