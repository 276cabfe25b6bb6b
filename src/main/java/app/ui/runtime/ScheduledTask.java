/*
 * Base type for a unit of work whose subclasses define run.
 */
package app.ui.runtime;

public abstract class ScheduledTask {
    public abstract void run();
}
