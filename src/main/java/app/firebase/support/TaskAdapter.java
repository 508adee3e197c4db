/*
 * One stored target serves three callback roles, and the target's type must match the role used.
 * As a success continuation it starts two tasks from the target's c and d members, waits for both
 * and then continues with a follow-up built from the target and both tasks. As a listener callback
 * it reports a boolean read from the target's fields. As a success listener it passes the result
 * on, choosing the target type by id.
 */
package app.firebase.support;

import W4.A_2;
import W4.F_2;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.jvm.functions.Function1;

public final class TaskAdapter implements OnSuccessListener, SuccessContinuation, xm.s_2.a_2 {
    public final int id;

    public final Object target;

    public TaskAdapter(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public Task then(Object obj) {
        Void ignored = (Void) obj;
        Task[] tasks = new Task[2];
        Vf.f_2 config = (Vf.f_2) this.target;
        // Both array slots are filled before whenAllComplete runs, so it always waits on exactly
        // two tasks.
        Task firstTask = tasks[0] = config.c.b();
        Task secondTask = tasks[1] = config.d.b();
        // whenAllComplete waits for both tasks; the continuation runs on config.b and receives the
        // two original tasks to read their results.
        Task combined = Tasks.whenAllComplete(tasks);
        Vf.e_2 continuation = new Vf.e_2(config, firstTask, secondTask);
        return combined.continueWithTask(config.b, continuation);
    }

    @Override
    public void invoke(Object obj) {
        F_2 listener = (F_2) obj;
        A_2 info = (A_2) this.target;
        // The value is true only when e is 3, l is set and m is 0: e = 3, l = true and m = 0 gives
        // true, while e = 3 with m = 1 gives false.
        listener.P(info.e == 3 && info.l && info.m == 0);
    }

    @Override
    public void onSuccess(Object obj) {
        int kind = this.id;
        Object callback = this.target;
        switch (kind) {
            case 0:
                ((SuccessHandler) callback).invoke(obj);
                break;
            default:
                HiddenActivity.Companion unused = HiddenActivity.Companion;
                ((Function1) callback).invoke(obj);
                break;
        }
    }
}
