/*
 * Measures wall-clock milliseconds since construction or the last reset; a stopped timer reports
 * zero.
 */
package app.timing;

import app.task.Timer;

public class ElapsedTimer implements Timer {
    protected boolean stopped = false;
    protected long startTime;
    public boolean paused;

    static {
        // Builds three instances when the class loads and keeps none of them.
        new ElapsedTimer("TMP1");
        new ElapsedTimer("TMP2");
        new ElapsedTimer("TMP3");
    }

    public ElapsedTimer(){
        paused = false;
        startTime = 0L;
        reset();
    }

    public long elapsed(){
        if (stopped){
            return 0;
        } else {
            // For a reset at 1000 ms and a call at 1250 ms, this returns 250.
            return System.currentTimeMillis() - startTime;
        }
    }

    public final void reset(){
        startTime = System.currentTimeMillis();
        stopped = false;
    }

    public ElapsedTimer(String label){
        paused = false;
        startTime = 0L;
        reset();
    }
}
