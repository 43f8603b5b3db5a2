package com.unity3d.mediation.reporting;

import android.util.Log;

/** Ad-mediation SDK stand-in: the error reporter; it logs and sends nothing. */
public class d {
  public void a(Throwable throwable) {
    Log.e("UnityMediation", "Error reported", throwable);
  }
}
