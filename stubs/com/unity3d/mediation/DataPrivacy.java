/* Ad-mediation SDK stand-in: the player's consent values. */
package com.unity3d.mediation;

import android.content.Context;

import java.util.Map;

public final class DataPrivacy {
  public static Map<String, ?> a(Context context) {
    return context.getSharedPreferences("unity_mediation_data+privacy", Context.MODE_PRIVATE).getAll();
  }
}
