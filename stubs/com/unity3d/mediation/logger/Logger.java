/* Ad-mediation SDK stand-in. */
package com.unity3d.mediation.logger;

import android.util.Log;

public final class Logger {
  public static void severe(String message) {
    Log.e("UnityMediation", message);
  }
}
