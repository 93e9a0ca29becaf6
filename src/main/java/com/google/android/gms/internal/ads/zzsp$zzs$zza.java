/*
 * Builder type for zzsp$zzs; its parent starts from the shared instance zzbzf.
 */
package com.google.android.gms.internal.ads;

public final class zzsp$zzs$zza extends
    zzdqw$zza implements
    zzdsi {
  zzsp$zzs$zza() {
    super(zzsp$zzs.zzbzf);
  }

}
