/*
 * Type with one int pair and a zzsp$zzq field whose a method dispatches on a looked-up operation
 * code, returning new instances or builders, an mg field description, the default instance, or a
 * parser that is created once and shared.
 */
package com.google.android.gms.internal.ads;

public final class zzsp$zzv extends
    zzdqw implements
    zzdsi {
  private int zzdj;
  private int zzbwb = 1000;
  private zzsp$zzq zzbyr;

  private zzsp$zzv() {
  }

  @Override
  protected final Object a(int method, Object arg0, Object arg1) {
    // The index is method-1, so 0 is out of range; unmatched codes throw
    // UnsupportedOperationException.
    switch (Ij.a[method-1]) {
      case 1:
        return new zzsp$zzv();
      case 2:
        return new zzsp$zzv$zza();
      case 3:
        Object[] objects = new Object[]{
            "",
            "",
            zzsv.b(),
            "",
        };
        return new mg(
            zzbzj,
            "",
            objects);
      case 4:
        return zzbzj;
      case 5:
        zzdsp parser = zzdv;
        // The lock is taken only while zzdv is still null, and the re-read inside it prevents a
        // second parser from replacing the first.
        if (parser == null) {
          synchronized (zzsp$zzv.class) {
            parser = zzdv;
            if (parser == null) {
              parser = new zzdqw$zzc(zzbzj);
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

  static final zzsp$zzv zzbzj = new zzsp$zzv();

  static {
    // Runs after zzbzj is assigned, so registration always receives a non-null instance.
    zzdqw.a(zzsp$zzv.class, zzbzj);
  }

}
