package com.unity3d.mediation.instantiationservice.v1.proto;

/** Ad-mediation SDK stand-in. */
public final class Enums {
  public enum UsageType { UNKNOWN_USAGE_TYPE }
}
