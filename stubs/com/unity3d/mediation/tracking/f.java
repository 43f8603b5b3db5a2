/* Ad-mediation SDK stand-in: the event tracker, logging as its parent does. */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.s0;

public class f extends c {
  public f(s0 services) {
    super(services);
  }

  public void d(String projectId, String adUnitId, String loadId, String installationId) {
    track("load event", projectId, adUnitId, loadId, installationId);
  }

  public void e(String projectId, String adUnitId, String loadId, String installationId) {
    track("show event", projectId, adUnitId, loadId, installationId);
  }
}
