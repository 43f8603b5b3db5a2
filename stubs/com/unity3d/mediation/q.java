/* Ad-mediation SDK stand-in: the config service, answering from the request itself. */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdUnitFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class q {
  public Sdk.ConfigurationResponse a(e<?> request, String loadId,
                                     List<com.unity3d.mediation.instantiationservice.a> adapters,
                                     String installationId) throws k0 {
    if (request.adUnitId().isEmpty()) {
      throw new k0(LoadError.INVALID_REQUEST, "The ad unit id is empty.");
    }
    List<Sdk.LineItem> lineItems = new ArrayList<>();
    for (com.unity3d.mediation.instantiationservice.a adapter : adapters) {
      lineItems.add(new Sdk.LineItem(UUID.randomUUID().toString(), adapter.network()));
    }
    // The tracking format and AdUnitFormat list the formats in the same order.
    Sdk.AdUnit adUnit = new Sdk.AdUnit(request.adUnitId(), AdUnitFormat.values()[request.adFormat().ordinal()]);
    return new Sdk.ConfigurationResponse(adUnit, UUID.randomUUID().toString(),
        Locale.getDefault().getCountry(), true, lineItems);
  }
}
