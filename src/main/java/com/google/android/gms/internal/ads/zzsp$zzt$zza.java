/*
 * Builder whose constructor passes the shared default zzsp$zzt to its superclass.
 */
package com.google.android.gms.internal.ads;

public final class zzsp$zzt$zza extends
    zzdqw$zza implements
    zzdsi {
  zzsp$zzt$zza() {
    super(zzsp$zzt.zzbzh);
  }

}
