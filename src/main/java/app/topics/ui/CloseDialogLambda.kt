package app.topics.ui

import androidx.compose.runtime.a_2
import callbacks.CloseDialogCallback
import functions.Lambda2
import lang.UnitValue

class CloseDialogLambda(
    @JvmField val closeDialog: CloseDialogCallback
) : Lambda2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as a_2
        // Skips only when the low two flag bits equal 2 and the composer reports it may skip;
        // otherwise the help content is drawn with changed flags 0.
        if (((o1 as Number).toInt() and 3) == 2 && composer.u()) {
            composer.x()
        } else {
            TopicsDialogs.HelpContent(closeDialog, composer, 0)
        }
        return UnitValue.instance
    }
}
