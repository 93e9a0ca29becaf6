/*
 * Builder whose constructor passes the shared default zzsp$zzu to its superclass.
 */
package com.google.android.gms.internal.ads;

public final class zzsp$zzu$zza extends
    zzdqw$zza implements
    zzdsi {
  zzsp$zzu$zza() {
    super(zzsp$zzu.zzbzi);
  }

}
