/*
 * Builder for zzsp$zzw whose setters call k() before writing through the static access methods,
 * then return this for chaining.
 */
package com.google.android.gms.internal.ads;

public final class zzsp$zzw$zza extends
    zzdqw$zza implements
    zzdsi {
  zzsp$zzw$zza() {
    super(zzsp$zzw.zzbzm);
  }

  public final boolean n() {
    return ((zzsp$zzw) b).l();
  }

  public final zzsp$zzw$zza a(boolean value) {
    k();
    zzsp$zzw.access$700((zzsp$zzw) b, value);
    return this;
  }

  public final zzsp$zzw$zza a(int value) {
    k();
    zzsp$zzw.access$900((zzsp$zzw) b, value);
    return this;
  }

}
