/*
 * Stand-in for the SDK's protobuf-lite runtime: the message base. Each message answers its own
 * dispatch a(method, ...), whose method numbers z5 and Ij map to the cases: 1 new instance,
 * 2 new builder, 3 message info, 4 default instance, 5 parser, 6 get and 7 set the memoized
 * initialized state. The message schemas are not available here, so parsing accepts only an
 * empty input.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class zzdqw {
    private static final Map<Class<?>, zzdqw> a = new ConcurrentHashMap<>();

    /** Registers the default instance of a message class; each message does this when it loads. */
    static void a(Class<?> type, zzdqw defaultInstance) {
        a.put(type, defaultInstance);
    }

    /** Gives a new builder for this message type, made by the message's own dispatch. */
    final zzdqw$zza k() {
        return (zzdqw$zza) a(2, null, null);
    }

    protected abstract Object a(int method, Object firstArg, Object secondArg);

    /** Gives a modifiable copy of a repeated field's list, to be used instead of it. */
    static <E> zzdrd<E> a(zzdrd<E> list) {
        return new ng<>(new ArrayList<>(list), true);
    }

    /**
     * Parses a message of the default instance's type. Without the schema only the empty input
     * can be read: it is a new message with no field set.
     */
    static zzdqw a(zzdqw defaultInstance, byte[] bytes, zzdqj registry) throws zzdrg {
        if (bytes.length == 0) {
            return (zzdqw) defaultInstance.a(1, null, null);
        }
        throw new zzdrg("Cannot parse " + bytes.length + " bytes into "
                + defaultInstance.getClass().getName()
                + ": the message schema is not available in this stand-in");
    }
}
