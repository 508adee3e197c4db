/*
 * Starts the app under Robolectric with native graphics at a fixed screen configuration, with a
 * local server running for the whole class and the server setting pointing at it. launch resolves
 * the activity from the activity system property or from the manifest's launcher, then lets
 * background work settle. It then prints the visible view tree through dump and writes a PNG
 * through the snapshot extension.
 */
package com.bravevan.myapplication

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import java.io.FileOutputStream

/**
 * "Starts" the app: launches the manifest's LAUNCHER activity (or -Dactivity=fqcn), prints its view tree
 * and writes a screenshot. Not matched by surefire's default includes, so it runs only on request:
 *   mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Dactivity=fqcn] [-Dscreenshot=target/launch.png]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    companion object {
        private lateinit var server: localserver.LocalServer

        /** The app's servers are the local stand-in server; the setting points the app at it. */
        @org.junit.BeforeClass
        @JvmStatic
        fun startServer() {
            server = localserver.LocalServer.start(File("stubs/localserver/data"))
            System.setProperty(com.bravevan.networkcore.datasource.Constants.SERVER_SETTING, server.url())
        }

        @org.junit.AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun launch() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // An explicit class name wins; otherwise the launcher intent is used, and with neither the
        // test fails at once.
        val intent = System.getProperty("activity")?.let { Intent().setClassName(context, it) }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("no LAUNCHER activity in the manifest")
        // Only a class the class loader cannot find reaches the error below; the cast to an
        // Activity class is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val cls = runCatching { Class.forName(intent.component!!.className) as Class<out Activity> }
            .getOrElse { error("${intent.component!!.className} is not in the build yet (pending.txt)") }
        Robolectric.buildActivity(cls, intent).setup().use { controller ->
            // Stories load on background threads: give them a moment, then draw.
            repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
            // The forty rounds of idling, each followed by a 50 ms sleep, give background loads
            // about two seconds before the tree is read.
            val root = controller.get().window.decorView.rootView
            println("Launched ${cls.name} (application ${context.javaClass.name})")
            dump(root, 0)
            // Without a screenshot property the image goes to target/launch.png under the working
            // directory.
            val png = root.snapshot(File(System.getProperty("screenshot", "target/launch.png")))
            println("Screenshot: ${png.absolutePath}")
        }
    }

    /**
     * Prints one line per visible view, indented two spaces per level of depth. Each line shows
     * the view's class, its resource entry name after # when the id resolves, and its quoted text
     * for a TextView. A view that is not VISIBLE is skipped together with its whole subtree.
     */
    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        // runCatching covers ids without a resource entry, such as ids generated at runtime, for
        // which getResourceEntryName throws.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    /**
     * Renders the view into an ARGB_8888 bitmap and writes it as a PNG at quality 100, creating
     * missing parent directories. A view never laid out has zero width, and createBitmap rejects a
     * zero size. Such a view is therefore first measured and laid out at exactly 1080 by 1920
     * pixels.
     */
    private fun View.snapshot(file: File): File {
        if (width == 0) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, measuredWidth, measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        file.absoluteFile.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
