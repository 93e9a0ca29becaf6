/*
 * Robolectric tests for l1 tasks created with a zzfc scheduler, and for I1's accessors over a
 * zzfj.
 */
package com.google.android.gms.measurement.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.util.Log;

import java.util.Arrays;
import java.util.PriorityQueue;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Task order and failure logging of l1, and I1's forwarding. */
@RunWith(RobolectricTestRunner.class)
public class SdkPartsTest {
    @Test
    public void tasksRunHighPriorityFirstThenInCreationOrderAndFailuresAreLogged() {
        zzfc scheduler = new zzfc(new zzef(Log.INFO));
        l1 low = new l1(scheduler, () -> 1, false, "low");
        l1 high = new l1(scheduler, () -> 2, true, "high");
        l1 later = new l1(scheduler, () -> { }, "later");
        // The queue order shows the rules: the task made with true comes first. Of the other two,
        // the one created earlier comes first, including the one made without a flag.
        PriorityQueue<l1> queue = new PriorityQueue<>(Arrays.asList(later, high, low));
        assertSame(high, queue.poll());
        assertSame(low, queue.poll());
        assertSame(later, queue.poll());

        l1 failing = new l1(scheduler, () -> {
            throw new IllegalStateException("boom");
        }, false, "failing task");
        // Running a task whose body throws does not throw from run(). get() then throws
        // ExecutionException, and an ERROR line made of the task name, a colon and the exception
        // goes to the "Measurement" tag.
        failing.run();
        assertThrows(ExecutionException.class, failing::get);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Measurement").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("failing task: java.lang.IllegalStateException: boom", item.msg);
    }

    @Test
    public void accessorsForwardToTheMeasurementGiven() {
        // Each I1 accessor must return the same object as a zzfj method, though some names differ:
        // d to f, e to g, h to F, i to G and j to H. f() and g() must call through to b() once per
        // call.
        zzfj measurement = new zzfj(RuntimeEnvironment.getApplication());
        I1 parts = new I1(measurement);
        assertSame(measurement.a(), parts.a());
        assertSame(measurement.b(), parts.b());
        assertSame(measurement.c(), parts.c());
        assertSame(measurement.f(), parts.d());
        assertSame(measurement.g(), parts.e());
        assertSame(measurement.getContext(), parts.getContext());
        assertSame(measurement.F(), parts.h());
        assertSame(measurement.G(), parts.i());
        assertSame(measurement.H(), parts.j());
        assertSame(measurement.z(), parts.z());
        parts.f();
        parts.g();
        parts.g();
        assertEquals(1, measurement.b().fCalls);
        assertEquals(2, measurement.b().gCalls);
    }
}
