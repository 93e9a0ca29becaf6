package core.util;

import java.util.ArrayList;

/**
 * Tasks kept in the order they were added until runAll runs them.
 */
public class TaskQueue {
    private final ArrayList<Runnable> tasks = new ArrayList<>();

    public void add(Runnable task) {
        tasks.add(task);
    }

    /**
     * Empties the queue, then runs what it held; a task that queues again is kept for the next run.
     */
    public void runAll() {
        ArrayList<Runnable> queued = new ArrayList<>(tasks);
        tasks.clear();
        for (Runnable task : queued) {
            task.run();
        }
    }
}
