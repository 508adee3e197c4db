/*
 * Has three uses. With no arguments it is a serial task runner: executeNext takes the next task,
 * records it as current and runs it on a one-thread executor, and BaseTask.onPostExecute calls
 * executeNext again to chain tasks. With a LayoutNode it walks a node tree for TreeApplier: down
 * pushes the current node and moves to a child, up pops back, and edits act on current. With views
 * it only stores them.
 */
package app.inappmessaging.impression;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import composition.TreeApplier;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Depending on the constructor, holds a serial task queue, a layout node tree or a view group.
public final class NodeApplier implements TreeApplier {
    public final Object stack;
    public Object current;
    public final Object root;

    public NodeApplier() {
        this.stack = new ArrayDeque();
        this.current = null;
        // One core thread, at most one thread, a one-second keep-alive and an unbounded queue, so
        // tasks never overlap.
        this.root = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
    }

    @Override // TreeApplier
    public void insertBottomUp(int index, Object obj) {
        LayoutNode layoutNode = (LayoutNode) obj;
        ((LayoutNode) this.current).L(index, layoutNode);
    }

    @Override // TreeApplier
    public void down(Object obj) {
        // The parent is saved before moving down, so that up can restore it.
        Object previous = this.current;
        ((ArrayList) this.stack).add(previous);
        this.current = obj;
    }

    @Override // TreeApplier
    public void reuse() {
        ((LayoutNode) this.current).p();
    }

    @Override // TreeApplier
    public void move(int from, int to, int count) {
        ((LayoutNode) this.current).T(from, to, count);
    }

    @Override // TreeApplier
    public void remove(int index, int count) {
        ((LayoutNode) this.current).a0(index, count);
    }

    @Override // TreeApplier
    public void up() {
        ArrayList arrayList = (ArrayList) this.stack;
        // Restores the most recently pushed node. An up with no matching down throws
        // IndexOutOfBoundsException.
        this.current = arrayList.remove(arrayList.size() - 1);
    }

    @Override // TreeApplier
    public void insertTopDown(int index, Object obj) {
        LayoutNode layoutNode = (LayoutNode) obj;
    }

    @Override // TreeApplier
    public Object getCurrent() {
        return this.current;
    }

    public void executeNext() {
        BaseTask manager;
        // poll returns null when the queue is empty, which leaves current null and the runner idle
        // until another call.
        manager = (BaseTask) ((ArrayDeque) this.stack).poll();
        this.current = manager;
        if (manager != null) {
            manager.executeOnExecutor((ThreadPoolExecutor) this.root, new Object[0]);
        }
    }

    /**
     * Empties the parent stack and makes the root current again before calling Z on it.
     */
    public void resetToRoot() {
        ((ArrayList) this.stack).clear();
        this.current = (LayoutNode) this.root;
        ((LayoutNode) this.root).Z();
    }

    public void invalidateComposeView() {
        // Calls B only when the root has a compose view attached, and does nothing otherwise.
        AndroidComposeView androidComposeView = ((LayoutNode) this.root).c0;
        if (androidComposeView != null) {
            androidComposeView.B();
        }
    }

    public NodeApplier(LayoutNode root) {
        this.root = root;
        this.stack = new ArrayList();
        this.current = root;
    }

    public NodeApplier(ConstraintLayout constraintLayout, LinearLayout linearLayout, View view) {
        this.root = constraintLayout;
        this.stack = linearLayout;
        this.current = view;
    }
}
