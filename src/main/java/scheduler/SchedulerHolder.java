/*
 * Builds the shared schedulers once, when this class is initialized, by passing SchedulerFactory a
 * Callable for each kind; only the single and I/O results are kept in fields. Each Callable
 * returns the instance of a nested holder class. Since a class initializes on first use, a
 * scheduler is constructed only when its callable's call() runs.
 */
package scheduler;

import factory.SchedulerFactory;

import reactive.Scheduler;

import schedulers.ComputationScheduler;
import schedulers.IoScheduler;
import schedulers.SchedulerSettings;
import schedulers.SingleScheduler;
import schedulers.TrampolineScheduler;

import java.util.concurrent.Callable;

public final class SchedulerHolder {

    public static final Scheduler singleScheduler;
    public static final Scheduler ioScheduler;

    static {
        // Creation order is computation, single, I/O, then trampoline after the settings read. The
        // fields are final, so this block is their only assignment.
        SchedulerFactory.create(new ComputationHolderCallable());
        singleScheduler = SchedulerFactory.create(new SingleHolderCallable());
        ioScheduler = SchedulerFactory.create(new IoHolderCallable());
        // reading the field makes sure SchedulerSettings is initialized
        int settingsValue = SchedulerSettings.initialValue;
        SchedulerFactory.create(new TrampolineHolderCallable());
    }

    public static final class SingleHolderCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return SingleHolder.instance;
        }
    }

    public static final class ComputationHolderCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return ComputationHolder.instance;
        }
    }

    public static final class TrampolineHolderCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return TrampolineHolder.instance;
        }
    }

    public static final class IoHolderCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return IoHolder.instance;
        }
    }

    /**
     * Each holder initializes its static instance on first access, so under JVM
     * class-initialization rules it is built once and in a thread-safe way.
     */
    public static final class TrampolineHolder {
        public static final TrampolineScheduler instance = new TrampolineScheduler();
    }

    public static final class IoHolder {
        public static final IoScheduler instance = new IoScheduler();
    }

    public static final class SingleHolder {
        public static final SingleScheduler instance = new SingleScheduler();
    }

    public static final class ComputationHolder {
        public static final ComputationScheduler instance = new ComputationScheduler();
    }
}
