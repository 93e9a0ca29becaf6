/*
 * Type that dispatches through a on a looked-up operation code to create instances and builders,
 * describe its fields through mg, or return either the single default instance or a parser that is
 * built on first request and then reused.
 */
package com.google.android.gms.internal.ads;

public final class zzsp$zzu extends
    zzdqw implements
    zzdsi {
  private int zzdj;
  private int zzbwb = 1000;
  private zzsp$zzq zzbyr;
  private zzsp$zzo zzbys;

  private zzsp$zzu() {
  }

  @Override
  protected final Object a(int method, Object arg0, Object arg1) {
    // A code of 0 indexes slot -1 and fails; codes with no matching case end in
    // UnsupportedOperationException.
    switch (Ij.a[method-1]) {
      case 1:
        return new zzsp$zzu();
      case 2:
        return new zzsp$zzu$zza();
      case 3:
        Object[] objects = new Object[]{
            "",
            "",
            zzsv.b(),
            "",
            "",
        };
        return new mg(
            zzbzi,
            "",
            objects);
      case 4:
        return zzbzi;
      case 5:
        zzdsp parser = zzdv;
        // Without the recheck under the lock, two racing threads could each store their own
        // parser; volatile makes the stored parser fully visible to readers.
        if (parser == null) {
          synchronized (zzsp$zzu.class) {
            parser = zzdv;
            if (parser == null) {
              parser = new zzdqw$zzc(zzbzi);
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

  /**
   * Field initializers run in textual order, so this instance exists before the static block below
   * registers it.
   */
  static final zzsp$zzu zzbzi = new zzsp$zzu();

  static {
    zzdqw.a(zzsp$zzu.class, zzbzi);
  }

}
