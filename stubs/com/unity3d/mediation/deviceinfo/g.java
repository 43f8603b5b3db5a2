package com.unity3d.mediation.deviceinfo;

/** Ad-mediation SDK stand-in: device and app facts, filled in by utilities.b. */
public class g {
  public volatile String a = "";

  public String getAppVersion() {
    return a;
  }
}
