/*
 * Interface for an object that reports a long elapsed value and can be reset.
 */
package app.task;

public interface Timer {
    long elapsed();

    void reset();
}
