/*
 * Type holding a boolean and an int, each tracked by its own bit in zzdj, written only through the
 * static access methods that the builder calls. As in the sibling types, a dispatches on a
 * looked-up operation code, and the parser is created lazily under double-checked locking; m
 * obtains a builder from the default instance.
 */
package com.google.android.gms.internal.ads;

public final class zzsp$zzw extends
    zzdqw implements
    zzdsi {
  int zzdj;
  boolean zzbzk;
  int zzbzl;

  private zzsp$zzw() {
  }

  static void access$700(zzsp$zzw target, boolean value) {
    // Bit 1 records that zzbzk was assigned; after access$900 is also called, zzdj is 3.
    target.zzdj |= 1;
    target.zzbzk = value;
  }

  public final boolean l() {
    return zzbzk;
  }

  static void access$900(zzsp$zzw target, int value) {
    // Bit 2 marks zzbzl as assigned, independent of bit 1, so the order of the two setters does
    // not matter.
    target.zzdj |= 2;
    target.zzbzl = value;
  }

  @Override
  protected final Object a(int method, Object arg0, Object arg1) {
    switch (Ij.a[method-1]) {
      case 1:
        return new zzsp$zzw();
      case 2:
        return new zzsp$zzw$zza();
      case 3:
        Object[] objects = new Object[]{
            "",
            "",
            "",
        };
        return new mg(
            zzbzm,
            "",
            objects);
      case 4:
        return zzbzm;
      case 5:
        zzdsp parser = zzdv;
        // The volatile read avoids locking after the first call, and the recheck under the lock
        // keeps a single shared parser.
        if (parser == null) {
          synchronized (zzsp$zzw.class) {
            parser = zzdv;
            if (parser == null) {
              parser = new zzdqw$zzc(zzbzm);
              zzdv = parser;
            }
          }
        }
        return parser;
      case 6:
        return (byte) 1;
      case 7:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  private static volatile zzdsp zzdv;

  static final zzsp$zzw zzbzm = new zzsp$zzw();

  static {
    zzdqw.a(zzsp$zzw.class, zzbzm);
  }

  /**
   * The result of k() on the default instance is cast to the builder type, so any other return
   * type would throw ClassCastException here.
   */
  public static zzsp$zzw$zza m() {
    return  (zzsp$zzw$zza) zzbzm.k();
  }

}
