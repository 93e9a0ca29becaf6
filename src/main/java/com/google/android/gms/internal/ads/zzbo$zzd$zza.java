/*
 * Builder type for zzbo$zzd; its parent starts from the shared instance zzkn.
 */
package com.google.android.gms.internal.ads;

public final class zzbo$zzd$zza extends zzdqw$zza implements zzdsi {
   zzbo$zzd$zza() {
      super(zzbo$zzd.zzkn);
   }
}
