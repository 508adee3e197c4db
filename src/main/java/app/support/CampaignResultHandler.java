package app.support;

import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import io.reactivex.functions.Function;

public final class CampaignResultHandler implements
    Function, ListenerSet.Event, OnFailureListener {

    public final Object source;

    public CampaignResultHandler(Object obj) {
        this.source = obj;
    }

    @Override
    public Object apply(Object obj) {
        // The Boolean is ignored; the wrapped content is always returned.
        Boolean bool = (Boolean) obj;
        return (CampaignProto$ThickContent) this.source;
    }

    @Override
    public void invoke(Object obj) {
        ((N2.t_2.b) obj).e(((W2.G_2) this.source).I);
    }

    @Override
    public void onFailure(Exception exc) {
        // The message may be null. It is passed to a task run on callbacks.a, so the callback runs
        // on that executor.
        String message = exc.getMessage();
        lf.d_2 callbacks = (lf.d_2) this.source;
        Sf.p_2 task = new Sf.p_2(2, callbacks.b, message);
        callbacks.a.execute(task);
    }
}
