package ads.appset;

import tasks.Task2;

/** Provides a task that yields an {@link AppSetScope}. */
public interface TaskProvider
{
    /**
     * Callers obtain the scope through the returned task, not directly.
     */
    public Task2<AppSetScope> getTask();
}
