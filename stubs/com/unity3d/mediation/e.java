/* Ad-mediation SDK stand-in: a load's config request. */
package com.unity3d.mediation;

import java.util.Map;

public record e<A>(com.unity3d.mediation.tracking.v2.proto.f adFormat, String projectId, String adUnitId,
                   String packageName, Map<String, ?> privacy, boolean scrubPii, Object extras,
                   com.unity3d.mediation.waterfallservice.b<A> adFactory) {
}
