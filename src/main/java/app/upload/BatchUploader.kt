/*
 * Defines the contract for sending one batch of byte arrays, with optional metadata, and reporting
 * an UploadStatus.
 */
package app.upload

import request.RequestContext
import com.datadog.android.core.internal.net.UploadStatus

interface BatchUploader {

    fun upload(
        context: RequestContext,
        batchData: List<ByteArray>,
        batchMeta: ByteArray?
    ): UploadStatus
}
