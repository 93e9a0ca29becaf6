/*
 * Builder for zzbo$zzf whose a(String) rejects null, stores the string in zzen, sets bit 1 of zzdj
 * and returns itself for chaining.
 */
package com.google.android.gms.internal.ads;

public final class zzbo$zzf$zza extends zzdqw$zza implements zzdsi {
   zzbo$zzf$zza() {
      super(zzbo$zzf.zzlg);
   }

   public final zzbo$zzf$zza a(String value) {
      this.k();
      zzbo$zzf message = (zzbo$zzf) b;
      if (value == null) {
         throw new NullPointerException();
      } else {
         message.zzdj |= 1;
         message.zzen = value;
         return this;
      }
   }
}
