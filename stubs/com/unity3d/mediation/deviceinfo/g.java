/* Ad-mediation SDK stand-in: device and app facts, filled in by utilities.b. */
package com.unity3d.mediation.deviceinfo;

public class g {
  public volatile String a = "";

  public String getAppVersion() {
    return a;
  }
}
