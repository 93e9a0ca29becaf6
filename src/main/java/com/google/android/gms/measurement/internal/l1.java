/*
 * A FutureTask that carries a name, a priority flag and a creation index, so a priority queue can
 * order tasks. High-priority tasks sort before normal ones, and within one priority the
 * earlier-created task comes first. The index comes from the counter zzfc.l, which all tasks
 * share. Failures are logged through the scheduler under the task's name.
 */
package com.google.android.gms.measurement.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

final class l1 extends FutureTask implements Comparable {
    private final zzfc d;
    private final long a;
    final boolean b;
    private final String c;

    l1(zzfc scheduler, Callable callable, boolean highPriority, String name) {
        super(callable);
        this.d = scheduler;
        Preconditions.checkNotNull(name);
        // Each task takes the next value of the shared counter, so creation order breaks ties
        // within a priority.
        this.a = zzfc.l.getAndIncrement();
        this.c = name;
        this.b = highPriority;
        // This only logs; the task is still built when the counter reaches Long.MAX_VALUE.
        if (this.a == Long.MAX_VALUE) {
            scheduler.a().q().a("Tasks index overflow");
        }
    }

    l1(zzfc scheduler, Runnable runnable, String name) {
        // Runnable tasks always get normal priority and a null result.
        super(runnable, null);
        this.d = scheduler;
        Preconditions.checkNotNull(name);
        this.a = zzfc.l.getAndIncrement();
        this.c = name;
        this.b = false;
        if (this.a == Long.MAX_VALUE) {
            scheduler.a().q().a("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(@NonNull Object obj) {
        l1 other = (l1) obj;
        boolean highPriority = this.b;
        if (highPriority != other.b) {
            // For example, a high-priority task compared with a normal one returns -1, so it sorts
            // first whatever their indexes are.
            return highPriority ? -1 : 1;
        } else {
            long otherIndex = other.a;
            long index = this.a;
            if (index < otherIndex) {
                return -1;
            }
            if (index > otherIndex) {
                return 1;
            }
            // Reached only when two indexes match. The case is logged and the tasks count as
            // equal.
            this.d.a().r().a("Two tasks share the same index. index", Long.valueOf(this.a));
            return 0;
        }
    }

    @Override
    protected final void setException(Throwable th) {
        // Logs the failure under the task's name before storing it, so the cause is recorded even
        // if nobody calls get().
        this.d.a().q().a(this.c, th);
        super.setException(th);
    }
}
