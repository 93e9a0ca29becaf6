/*
 * Runs the subclass's execute at most once, passing the constructor's value or whatever setValue
 * stored before the first run.
 */
package app.task;

public abstract class RunOnceTask implements Runnable {
    private boolean started = false;
    private Object value;

    @Override
public final void run() {
        if (!started){
            started = true;
            execute(value);
        }
    }

    public RunOnceTask(Object value){
        this.value = value;
    }

    public abstract void execute(Object value);

    public void setValue(Object v){
        value = v;
    }
}
