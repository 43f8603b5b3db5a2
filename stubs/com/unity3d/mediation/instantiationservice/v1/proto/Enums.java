/* Ad-mediation SDK stand-in. */
package com.unity3d.mediation.instantiationservice.v1.proto;

public final class Enums {
  public enum UsageType { UNKNOWN_USAGE_TYPE }
}
