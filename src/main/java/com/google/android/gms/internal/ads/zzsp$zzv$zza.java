/*
 * Builder whose constructor passes the shared default zzsp$zzv to its superclass.
 */
package com.google.android.gms.internal.ads;

public final class zzsp$zzv$zza extends
    zzdqw$zza implements
    zzdsi {
  zzsp$zzv$zza() {
    super(zzsp$zzv.zzbzj);
  }

}
