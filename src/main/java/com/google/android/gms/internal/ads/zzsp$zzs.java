/*
 * Type whose a method dispatches on a looked-up operation code: it makes new instances or
 * builders, describes the fields through an mg object, returns the shared default instance, or
 * hands back one parser built lazily and shared by all threads.
 */
package com.google.android.gms.internal.ads;

public final class zzsp$zzs extends
    zzdqw implements
    zzdsi {
  private int zzdj;
  private int zzbwb = 1000;
  private zzsp$zzq zzbyr;
  private zzsp$zzo zzbys;

  private zzsp$zzs() {
  }

  @Override
  protected final Object a(int method, Object arg0, Object arg1) {
    // The argument is shifted down by one before indexing, so a method of 0 throws
    // ArrayIndexOutOfBoundsException, and codes with no case fall through to the
    // UnsupportedOperationException.
    switch (Ij.a[method-1]) {
      case 1:
        return new zzsp$zzs();
      case 2:
        return new zzsp$zzs$zza();
      case 3:
        Object[] objects = new Object[]{
            "",
            "",
            zzsv.b(),
            "",
            "",
        };
        return new mg(
            zzbzf,
            "",
            objects);
      case 4:
        return zzbzf;
      case 5:
        zzdsp parser = zzdv;
        // Double-checked locking: the volatile read skips the lock once zzdv is set, and the
        // second read under the lock stops two threads from each building a parser.
        if (parser == null) {
          synchronized (zzsp$zzs.class) {
            parser = zzdv;
            if (parser == null) {
              parser = new zzdqw$zzc(zzbzf);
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

  static final zzsp$zzs zzbzf = new zzsp$zzs();

  static {
    zzdqw.a(zzsp$zzs.class, zzbzf);
  }

}
