/* Ad-mediation SDK stand-in: an ad request's tracking info, under the config's instance id. */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

public final class g extends e {
  public g(Sdk.ConfigurationResponse configurationResponse) {
    super(configurationResponse.getInstanceId());
  }
}
