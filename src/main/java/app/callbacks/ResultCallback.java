/*
 * Wraps a payload with a kind code so that invoke() forwards the payload to the matching method of
 * the listener it is given.
 */
package app.callbacks;

import model.Request;
import model.RequestListener;

import java.io.IOException;

import net.RequestInfo;
import net.Response;

import dao.ModuleDao;

import listeners.ResponseListener;

public final class ResultCallback implements ModuleDao.Callback {
    // Selects which listener call invoke() makes: 1 notifies a RequestListener, anything else a ResponseListener
    public final int kind;
    public final Object payload;

    public ResultCallback(ResponseListener.Origin listener, RequestInfo request, Response response, IOException error, boolean fromCache) {
        // Kind 2 sends the stored response down invoke()'s ResponseListener path.
        this.kind = 2;
        this.payload = response;
    }

    /**
     * Kind must match the payload: a Request for 1, a Response otherwise, or invoke()'s casts
     * throw ClassCastException.
     */
    public ResultCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void invoke(Object target) {
        switch (kind) {
            case 1:
                ((RequestListener) target).onRequest(((Request) payload).value, ((Request) payload).active);
                break;
            default:
                ((ResponseListener) target).onResponse((Response) payload);
                break;
        }
    }
}
