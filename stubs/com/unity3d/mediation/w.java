/* Ad-mediation SDK stand-in: the instantiation service, listing one stand-in adapter for a known format. */
package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdUnitFormat;

import java.util.ArrayList;

public final class w {
  public ArrayList<com.unity3d.mediation.instantiationservice.a> a(String projectId, String adUnitId,
                                                                   AdUnitFormat format) {
    ArrayList<com.unity3d.mediation.instantiationservice.a> adapters = new ArrayList<>();
    if (format != AdUnitFormat.UNKNOWN) {
      adapters.add(new com.unity3d.mediation.instantiationservice.a(AdNetwork.UNKNOWN));
    }
    return adapters;
  }
}
