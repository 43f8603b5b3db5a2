/* Ad-mediation SDK stand-in: the config answer. */
package com.unity3d.mediation.instantiationservice.v1.proto;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdUnitFormat;

import java.util.List;

public final class Sdk {
  /**
   * Components may be null, unlike protobuf getters, which return defaults.
   */
  public record ConfigurationResponse(AdUnit getAdUnit, String getInstanceId, String getIsoCountryCode,
                                      boolean getEnableImpressionReporting, List<LineItem> getLineItems) {
  }

  public record AdUnit(String getAdUnitName, AdUnitFormat getAdUnitFormat) {
  }

  public record LineItem(String getId, AdNetwork getAdNetwork) {
  }
}
