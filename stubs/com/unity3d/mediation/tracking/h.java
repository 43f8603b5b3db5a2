/* Ad-mediation SDK stand-in: an ad network's tracked name. */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.mediationadapter.AdNetwork;

import java.util.Locale;

public final class h {
  public static String a(AdNetwork adNetwork) {
    return adNetwork.name().toLowerCase(Locale.ROOT);
  }
}
