/*
 * Wraps one `state` object whose type is fixed by the constructor used: a connection pool, a map
 * from view hash to string, a BoundedStore, or a read-only list. Each method casts `state` to the
 * type it needs and throws ClassCastException if the instance was built another way. `matchesTag`
 * needs kind 2, `closeIdleConnections` needs kind 1, and `getItems` with a non-negative offset
 * needs the list constructor. As a DataSource2 it exposes a single value, 0.
 */
package app.utils2

import android.widget.ImageView
import app.connections.PooledConnection
import app.connections.PooledConnections
import app.http.HttpStatusUtils
import app.net.SocketUtils
import app.sources.DataSource2
import app.store.BoundedStore
import app.tasks.TaskScheduler
import java.net.Socket
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class ConnectionState : DataSource2 {

    @JvmField
    val state: Any

    constructor(kind: Int) {
        state = when(kind) {
            1-> PooledConnections(TaskScheduler.INSTANCE)
            2-> ConcurrentHashMap<Int, String>()
            else->BoundedStore(10)
        }
    }

    constructor(list: ArrayList<*>) {
        // Callers still holding `list` can change it, and those changes show through this
        // read-only view.
        state = Collections.unmodifiableList(list)
    }

    /**
     * The view's hashCode is the lookup key. A null view, a missing entry or a different string
     * all yield false.
     */
    fun matchesTag(imageView: ImageView?, s: String?): Boolean {
        if (imageView != null) {
            val hash = imageView.hashCode()
            @Suppress("UNCHECKED_CAST")
            val exists = (state as ConcurrentHashMap<Int, String?>)[hash]
            if (exists != null && exists == s) {
                return true
            }
        }
        return false
    }

    override fun sourceSize(): Int {
        return 1
    }

    override fun compareOffset(offset: Long): Int {
        // Offsets below 0 compare as 0. Any other offset compares as -1.
        return if (offset < 0) 0 else -1
    }

    override fun getValueAt(i: Int): Long {
        HttpStatusUtils.checkArgument(i == 0)
        return 0
    }

    override fun getItems(offset: Long): List<*> {
        if (offset >= 0) {
            return state as List<*>
        } else {
            return Collections.emptyList<Nothing>()
        }
    }

    fun closeIdleConnections() {
        val pool = this.state as PooledConnections
        val i: MutableIterator<PooledConnection> = pool.connections.iterator()
        while (i.hasNext()) {
            val connection = i.next()
            val socketToClose: Socket? =
                synchronized(connection) {
                    // A connection with no active calls is removed and marked closed while its
                    // lock is held. Its socket is closed after the lock is released.
                    if (connection.calls.isEmpty()) {
                        i.remove()
                        connection.closed = true
                        connection.socket!!
                    } else {
                        null
                    }
                }
            if (socketToClose != null) {
                SocketUtils.closeQuietly(socketToClose)
            }
        }

        // Once no connections remain, pending cleanup tasks are cancelled.
        if (pool.connections.isEmpty()) {
            pool.cleanupTasks.cancelAll()
        }
    }

}
