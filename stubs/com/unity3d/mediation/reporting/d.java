/* Ad-mediation SDK stand-in: the error reporter; it logs and sends nothing. */
package com.unity3d.mediation.reporting;

import android.util.Log;

public class d {
  public void a(Throwable throwable) {
    Log.e("UnityMediation", "Error reported", throwable);
  }
}
