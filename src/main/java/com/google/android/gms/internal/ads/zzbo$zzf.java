/*
 * Holds one string, zzen, whose presence is marked by bit 1 of zzdj; access$700 or the builder
 * from l() sets it. The overriding a(int, ...) supplies new instances, builders, the shared zzlg
 * and a lazily built shared parser. Case 3 pairs zzlg with the field name zzen.
 */
package com.google.android.gms.internal.ads;

public final class zzbo$zzf extends zzdqw implements zzdsi {
	private static volatile zzdsp zzdv;
	static final zzbo$zzf zzlg = new zzbo$zzf();
	int zzdj;
	String zzen = "";

	static {
		zzdqw.a(zzbo$zzf.class, zzlg);
	}

	private zzbo$zzf() {
	}

	/**
	 * Null is rejected before any write, so zzdj and zzen stay unchanged when this throws.
	 */
	static void access$700(zzbo$zzf message, String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		message.zzdj |= 1;
		message.zzen = value;
	}

	public static zzbo$zzf$zza l() {
		return (zzbo$zzf$zza) zzlg.k();
	}

	@Override
	protected final Object a(int method, Object firstArg, Object secondArg) {
		switch (z5.a[method - 1]) {
		case 1:
			return new zzbo$zzf();
		case 2:
			return new zzbo$zzf$zza();
		case 3:
			Object[] objects = new Object[] { "", "zzen" };
			zzbo$zzf defaultInstance = zzlg;
			return new mg(defaultInstance, "", objects);
		case 4:
			return zzlg;
		case 5:
			// Lazily creates the parser with double-checked locking.
			zzdsp parser = zzdv;
			if (parser == null) {
				synchronized (zzbo$zzf.class) {
					parser = zzdv;
					if (parser == null) {
						parser = new zzdqw$zzc(zzlg);
						zzdv = parser;
					}
				}
			}

			return parser;
		case 6:
			return (byte) 1;
		case 7:
			return null;
		default:
			throw new UnsupportedOperationException();
		}
	}
}
