/* Ad-mediation SDK stand-in: an adapter that can serve an ad unit. */
package com.unity3d.mediation.instantiationservice;

import com.unity3d.mediation.mediationadapter.AdNetwork;

public record a(AdNetwork network) {
}
