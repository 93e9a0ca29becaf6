/*
 * Holds a string, a zzdpm and a long next to a zzdj flag word. l() reports bit 1 of zzdj, and m()
 * returns the long zzka. n() and case 4 of the overriding a(int, ...) both return the shared
 * instance zzlf, and case 5 creates at most one parser.
 */
package com.google.android.gms.internal.ads;

public final class zzbo$zze extends zzdqw implements zzdsi {
   private static volatile zzdsp zzdv;
   static final zzbo$zze zzlf = new zzbo$zze();
   private int zzdj;
   private String zzld = "";
   private zzdpm zzle;
   private long zzka;

   private zzbo$zze() {
      this.zzle = zzdpm.b;
   }

   public static zzbo$zze n() {
      return zzlf;
   }

   @Override
   protected final Object a(int method, Object firstArg, Object secondArg) {
      switch(z5.a[method - 1]) {
      case 1:
         return new zzbo$zze();
      case 2:
         return new zzbo$zze$zza();
      case 3:
         Object[] objects = new Object[]{"", "", "", ""};
         zzbo$zze defaultInstance = zzlf;
         return new mg(defaultInstance, "", objects);
      case 4:
         return zzlf;
      case 5:
         // Lazily creates the parser with double-checked locking.
         zzdsp parser = zzdv;
         if (parser == null) {
            synchronized(zzbo$zze.class) {
               parser = zzdv;
               if (parser == null) {
                  parser = new zzdqw$zzc(zzlf);
                  zzdv = parser;
               }
            }
         }

         return parser;
      case 6:
         return (byte)1;
      case 7:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public final boolean l() {
      boolean present;
      // A nonzero bit 1 gives true: a zzdj of 3 yields true, and 2 yields false.
      if((this.zzdj & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final long m() {
      // This returns zzka as stored; no assignment to it appears here, so it reads the long
      // default of 0.
      return this.zzka;
   }

   static {
      // This runs after zzlf's initializer, so the static instance already exists when it is
      // passed.
      zzdqw.a(zzbo$zze.class, zzlf);
   }
}
