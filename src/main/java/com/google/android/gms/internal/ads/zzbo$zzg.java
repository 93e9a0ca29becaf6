/*
 * Holds a list zzlh of zzdpm values, a single zzdpm zzkk and an int zzgx. Bits 1 and 4 of zzdj
 * record writes to zzkk and zzgx, and appending to the list sets no bit. The access$ helpers
 * perform the same writes as the builder setters reached through l(). The overriding a(int, ...)
 * returns instances, builders, the shared zzli or a parser created once.
 */
package com.google.android.gms.internal.ads;

public final class zzbo$zzg extends zzdqw implements zzdsi {
	private static volatile zzdsp zzdv;
	static final zzbo$zzg zzli = new zzbo$zzg();
	int zzdj;
	zzdrd zzlh = ng.b();
	zzdpm zzkk = zzdpm.b;
	private int zzgy = 1;
	/**
	 * This starts at 1 and is overwritten with value.a() from a zzbv, either by access$1000 or by
	 * the builder.
	 */
	int zzgx = 1;

	static {
		zzdqw.a(zzbo$zzg.class, zzli);
	}

	private zzbo$zzg() {
	}

	static void access$700(zzbo$zzg message, zzdpm value) {
		if (value == null) {
			throw new NullPointerException();
		}
		// This is the same replace-before-add step the builder uses: when s() is false, the append
		// goes to the list returned by zzdqw.a.
		if (!message.zzlh.s()) {
			message.zzlh = zzdqw.a(message.zzlh);
		}
		message.zzlh.add(value);
	}

	static void access$800(zzbo$zzg message, zzdpm value) {
		if (value == null) {
			throw new NullPointerException();
		}
		message.zzdj |= 1;
		message.zzkk = value;
	}

	public static zzbo$zzg$zza l() {
		return (zzbo$zzg$zza) zzli.k();
	}

	static void access$1000(zzbo$zzg message, zzbv value) {
		if (value == null) {
			throw new NullPointerException();
		}
		message.zzdj |= 4;
		message.zzgx = value.a();
	}

	@Override
	protected final Object a(int method, Object firstArg, Object secondArg) {
		switch (z5.a[method - 1]) {
		case 1:
			return new zzbo$zzg();
		case 2:
			return new zzbo$zzg$zza();
		case 3:
			Object[] objects = new Object[] { "", "", "", "", zzca.b(), "", zzbv.b() };
			zzbo$zzg defaultInstance = zzli;
			return new mg(defaultInstance, "", objects);
		case 4:
			return zzli;
		case 5:
			// Lazily creates the parser with double-checked locking.
			zzdsp parser = zzdv;
			if (parser == null) {
				synchronized (zzbo$zzg.class) {
					parser = zzdv;
					if (parser == null) {
						parser = new zzdqw$zzc(zzli);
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
