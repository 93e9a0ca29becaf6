/*
 * Builder for zzbo$zzg with three chainable setters. a(zzdpm) appends to the list zzlh, b(zzdpm)
 * replaces zzkk under bit 1, and a(zzbv) stores value.a() in zzgx under bit 4.
 */
package com.google.android.gms.internal.ads;

public final class zzbo$zzg$zza extends zzdqw$zza implements zzdsi {
	zzbo$zzg$zza() {
		super(zzbo$zzg.zzli);
	}

	public final zzbo$zzg$zza a(zzdpm value) {
		this.k();
		zzbo$zzg message = (zzbo$zzg) b;
		if (value == null) {
			throw new NullPointerException();
		} else {
			// When s() on zzlh returns false, the list is replaced with the result of zzdqw.a
			// before the add, so the new element goes into that replacement.
			if (!message.zzlh.s()) {
				message.zzlh = zzdqw.a(message.zzlh);
			}

			message.zzlh.add(value);
			return this;
		}
	}

	public final zzbo$zzg$zza b(zzdpm value) {
		this.k();
		zzbo$zzg message = (zzbo$zzg) b;
		if (value == null) {
			throw new NullPointerException();
		} else {
			message.zzdj |= 1;
			message.zzkk = value;
			return this;
		}
	}

	public final zzbo$zzg$zza a(zzbv value) {
		this.k();
		zzbo$zzg message = (zzbo$zzg) b;
		if (value == null) {
			throw new NullPointerException();
		} else {
			message.zzdj |= 4;
			message.zzgx = value.a();
			return this;
		}
	}
}
