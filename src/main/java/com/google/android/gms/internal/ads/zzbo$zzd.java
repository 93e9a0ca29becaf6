/*
 * Holds four zzdpm fields, each paired with a bit in zzdj that the access$ helpers set when they
 * store a value. l() through o() return the fields directly, while p() and a(byte[], ...) both
 * start from the shared instance zzkn. The overriding a(int, ...) returns new instances, builders,
 * zzkn itself or a parser built once and shared.
 */
package com.google.android.gms.internal.ads;

public final class zzbo$zzd extends zzdqw implements zzdsi {
   /**
    * This is volatile so that a parser assigned inside the lock in case 5 is seen fully built by
    * threads that read it without taking the lock.
    */
   private static volatile zzdsp zzdv;
   static final zzbo$zzd zzkn = new zzbo$zzd();
   /**
    * Bits 1, 2, 4 and 8 mark zzkj, zzkk, zzkl and zzkm as set. For example, setting zzkj and then
    * zzkl leaves 1 | 4 = 5.
    */
   int zzdj;
   zzdpm zzkj;
   zzdpm zzkk;
   zzdpm zzkl;
   zzdpm zzkm;

   private zzbo$zzd() {
      zzdpm empty = zzdpm.b;
      this.zzkj = empty;
      this.zzkk = empty;
      this.zzkl = empty;
      this.zzkm = empty;
   }

   /**
    * A null value throws before the flag or the field changes, so the message is never left half
    * updated.
    */
   static void access$700(zzbo$zzd message, zzdpm value) {
      if (value == null) {
         throw new NullPointerException();
      }
      message.zzdj |= 1;
      message.zzkj = value;
   }

   static void access$800(zzbo$zzd message, zzdpm value) {
      if (value == null) {
         throw new NullPointerException();
      }
      message.zzdj |= 2;
      message.zzkk = value;
   }

   static void access$900(zzbo$zzd message, zzdpm value) {
      if (value == null) {
         throw new NullPointerException();
      }
      message.zzdj |= 4;
      message.zzkl = value;
   }

   static void access$1000(zzbo$zzd message, zzdpm value) {
      if (value == null) {
         throw new NullPointerException();
      }
      message.zzdj |= 8;
      message.zzkm = value;
   }

   public static zzbo$zzd$zza p() {
      return (zzbo$zzd$zza)zzkn.k();
   }

   public final zzdpm l() {
      return this.zzkj;
   }

   public final zzdpm m() {
      return this.zzkk;
   }

   public final zzdpm n() {
      return this.zzkl;
   }

   public final zzdpm o() {
      return this.zzkm;
   }

   public static zzbo$zzd a(byte[] bytes, zzdqj registry) throws zzdrg {
      return (zzbo$zzd)zzdqw.a(zzkn, bytes, registry);
   }

   @Override
   protected final Object a(int method, Object firstArg, Object secondArg) {
      // The method code minus one indexes z5.a, and that entry picks the case. Any entry other
      // than 1 to 7 throws UnsupportedOperationException.
      switch(z5.a[method - 1]) {
      case 1:
         return new zzbo$zzd();
      case 2:
         return new zzbo$zzd$zza();
      case 3:
         Object[] objects = new Object[]{"", "", "", "", ""};
         zzbo$zzd defaultInstance = zzkn;
         return new mg(defaultInstance, "", objects);
      case 4:
         return zzkn;
      case 5:
         // Lazily creates the parser with double-checked locking.
         zzdsp parser = zzdv;
         if (parser == null) {
            synchronized(zzbo$zzd.class) {
               parser = zzdv;
               if (parser == null) {
                  parser = new zzdqw$zzc(zzkn);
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

   static {
      // Static initializers run in textual order, so zzkn is already assigned and a non-null
      // instance is passed here.
      zzdqw.a(zzbo$zzd.class, zzkn);
   }
}
