/*
 * Forwards AppLogging calls to a wrapped LogTree through LogTree.emit with NoOpSink, after tagging
 * that tree once at construction.
 */
package app.logging2

import logging.AppLogging
import logs.LogTree
import sinks.NoOpSink

class TimberLogTree(val tree: LogTree) : AppLogging.Tree() {

    init {
        tree.tags += "android:timber"
    }

    override fun log(priority: Int, throwable: Exception?, message: String) {
        LogTree.emit(tree, priority, message, throwable, NoOpSink)
    }

}
