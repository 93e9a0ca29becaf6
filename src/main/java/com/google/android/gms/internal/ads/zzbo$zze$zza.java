/*
 * Gives its zzdqw$zza superclass zzbo$zze's shared instance zzlf and adds nothing else.
 */
package com.google.android.gms.internal.ads;

public final class zzbo$zze$zza extends zzdqw$zza implements zzdsi {
   zzbo$zze$zza() {
      super(zzbo$zze.zzlf);
   }
}
