package elrifen.client

import com.bravevan.myapplication.AdvanceNewsApplication
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable

object ObjectSerializer {
    /**
     * Reads a serialized object from the given file in the app's files directory,
     * or returns null when that file can't be read.
     */
    @JvmStatic
    @Throws(IOException::class, ClassNotFoundException::class)
    fun restore(s: String, application: AdvanceNewsApplication): Serializable? {

        val serializedObject = File(application.filesDir, s)
        // A missing or unreadable file yields null, but a file that can be read yet holds a
        // corrupt or unknown object still throws.
        if (serializedObject.canRead()) {
            FileInputStream(serializedObject).use {
                ObjectInputStream(it).use {
                    // The file's stream is closed by both use blocks before the object is
                    // returned.
                    val serializedObject: Serializable = (it.readObject() as Serializable)

                    return serializedObject

                }
            }
        }

        return null
    }
}
