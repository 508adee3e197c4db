/*
 * Holds two untyped references, owner and delegate, which each callback method casts to the types
 * it expects. Which constructor built an instance therefore decides which callbacks can run
 * without a ClassCastException. onPersisted treats owner as a PendingWrite and delegate as a
 * SyncRepo. It turns a non-null status into a DatabaseError, then logs through warnIfWriteFailed
 * before acknowledging the write with ackWrite.
 */
package app.ui2

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.ads.Ev
import com.google.android.gms.internal.ads.JK
import com.google.android.gms.internal.ads.MK
import com.google.android.gms.internal.ads.dS
import com.google.android.gms.internal.ads.mT
import databinding.ErrorBinding
import dbcore.PendingWrite
import dbcore.SyncRepo
import dberror.DatabaseError
import dblisteners.WriteCompletionListener
import errors.ErrorMapper
import uicomponents.ComponentConfig
import uicomponents.ComponentController
import uicomponents.ComponentState

class CallbackAdapter : dS, WriteCompletionListener {

    val owner: Any
    val delegate: Any

    constructor(delegate: Any, owner: Any) {
        this.owner = owner
        this.delegate = delegate
    }
    constructor(binding: ErrorBinding, errorMapper: ErrorMapper) {
        this.owner = binding
        this.delegate = errorMapper
    }

    constructor(secondarySelectButton: ConstraintLayout, secondarySelectButtonText: AppCompatButton) {
        this.owner = secondarySelectButton
        this.delegate = secondarySelectButtonText
    }
    constructor(state: ComponentState, controller: ComponentController, config: ComponentConfig) {
        this.owner = state
        this.delegate = controller
    }
    override fun onPersisted(status: String?, reason: String?) {
        // A null status leaves error null, and that null is passed on to both SyncRepo calls.
        var error:DatabaseError?  = null
        if (status != null) {
            error = DatabaseError.fromStatus(status, reason)
        }
        val write = owner as PendingWrite
        val path = write.path
        val repo = delegate as SyncRepo
        // Both calls receive the same path and error, so the warning and the acknowledgement agree
        // on whether the write failed.
        SyncRepo.warnIfWriteFailed(repo, "Persisted write", path, error)
        SyncRepo.ackWrite(repo, write.writeId, write.path, error)
    }
    override fun b(o: Any?) {
        (delegate as MK).f.c.M(mT(owner as JK, 3))
    }

    override fun zza(e: Throwable) {
        (delegate as MK).f.c.M(Ev(owner as JK, e))
    }

}
