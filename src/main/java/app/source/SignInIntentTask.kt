/*
 * Wraps one payload whose type depends on the constructor: a sign-in intent request, a stories
 * repository, an AtomicLong counter or any object. accept needs the request form and m needs the
 * counter form. Any other pairing throws ClassCastException.
 */
package app.source

import Sc.j_2
import android.os.Parcel
import android.os.RemoteException
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.atomic.AtomicLong
import kd.g_2
import kd.h_2
import kd.i_2
import kd.m
import kd.u_2
import repository.StoriesRepository

class SignInIntentTask : RemoteCall<Any, Any>, j_2 {

    // Request, repository or counter, depending on the constructor used.
    val payload: Any

    constructor(payload: Any) {
        this.payload = payload
    }

    constructor(client: h_2, request: GetSignInIntentRequest) {
        this.payload = request
    }

    constructor(storiesRepository: StoriesRepository) {
        this.payload = storiesRepository
    }

    constructor() {
        this.payload = AtomicLong()
    }

    @Throws(RemoteException::class)
    override fun accept(client: Any, result: Any) {
        val service = client as i_2
        val keepAlive = result as TaskCompletionSource<*>
        // The result source is wrapped in g_2, and that wrapper, not the source, is what gets
        // written as the binder.
        val callback = g_2(keepAlive)
        val proxy = service.w() as u_2
        val request = payload as GetSignInIntentRequest
        // The parcel holds, in order, the interface token, the callback binder and the request;
        // the receiving side must read them in that same order.
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.b)
        val flag = m.a
        parcel.writeStrongBinder(callback)
        m.c(parcel, request)
        proxy.D(3, parcel)
    }

    override fun m() {
        (payload as AtomicLong).getAndAdd(1L)
    }
}
