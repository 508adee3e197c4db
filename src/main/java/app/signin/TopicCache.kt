/*
 * Wraps one stored value and acts as a FileLocation whose prepareFile treats that value as a File,
 * creating its parent directory before returning the file. Only the File constructor stores a
 * value that prepareFile can cast; resolve and baseDirectory return null.
 */
package app.signin

import storage.FileLocation
import storage.FileUtils

import common.Checks
import domain.GiftUseCase
import repository.StoriesRepository

import com.google.android.gms.internal.gtm.GtmServiceContext

import java.io.File

open class TopicCache : FileLocation {
    @JvmField
    val value: Any?

    constructor(context: GtmServiceContext) {
        val dependency = context.getDependency()
        val registry = context.getRegistry()
        Checks.checkNotNull(dependency)
        ArrayList<Any?>()
        Checks.checkNotNull(registry)
        HashMap<Any?, Any?>()
        ArrayList<Any?>()
        this.value = context
    }

    /**
     * Returns the same file either way; a file with no parent path is returned without creating
     * any directory.
     */
    override fun prepareFile(): File? {
        val file = value as File
        val parentFile = file.parentFile
        if (parentFile == null) {
            return file
        }
        FileUtils.ensureDirectory(parentFile)
        return file
    }

    override fun resolve(file: File?): File? {
        return null
    }

    override fun baseDirectory(): File? {
        return null
    }

    constructor(giftUseCase: GiftUseCase) {
        this.value = giftUseCase
    }

    constructor(storiesRepository: StoriesRepository) {
        this.value = storiesRepository
    }

    constructor(file: File?) {
        this.value = file
    }
}
