package ads.appset;

import com.google.android.gms.tasks.Task;

/** Provides a task that yields an {@link AppSetScope}. */
public interface TaskProvider
{
    /**
     * Callers obtain the scope through the returned task, not directly.
     */
    public Task<AppSetScope> getTask();
}
