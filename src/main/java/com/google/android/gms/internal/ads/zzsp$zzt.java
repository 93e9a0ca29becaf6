/*
 * Type with more int fields and a long field than its siblings, but the same scheme: a dispatches
 * on a looked-up operation code to make instances or builders, build an mg field description, or
 * return the default instance or a lazily created parser. The default is made once during class
 * initialization and registered with zzdqw.
 */
package com.google.android.gms.internal.ads;

public final class zzsp$zzt extends
    zzdqw implements
    zzdsi {
  private int zzdj;
  /**
   * Starts at 1000 for every instance, including the default, until another value is stored.
   */
  private int zzbwb = 1000;
  private zzsp$zzq zzbyr;
  private int zzbzb;
  private int zzbzc;
  private int zzbzd;
  private long zzbzg;

  private zzsp$zzt() {
  }

  @Override
  protected final Object a(int method, Object arg0, Object arg1) {
    // Indexing uses method-1, so the first code maps to slot 0; any code outside cases 1 to 7
    // throws UnsupportedOperationException.
    switch (Ij.a[method-1]) {
      case 1:
        return new zzsp$zzt();
      case 2:
        return new zzsp$zzt$zza();
      case 3:
        Object[] objects = new Object[]{
            "",
            "",
            zzsv.b(),
            "",
            "",
            "",
            "",
            "",
        };
        return new mg(
            zzbzh,
            "",
            objects);
      case 4:
        return zzbzh;
      case 5:
        zzdsp parser = zzdv;
        // The unlocked check keeps later calls cheap, and the recheck inside the synchronized
        // block ensures only one parser is ever stored.
        if (parser == null) {
          synchronized (zzsp$zzt.class) {
            parser = zzdv;
            if (parser == null) {
              parser = new zzdqw$zzc(zzbzh);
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

  static final zzsp$zzt zzbzh = new zzsp$zzt();

  static {
    zzdqw.a(zzsp$zzt.class, zzbzh);
  }

}
