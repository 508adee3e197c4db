/*
 * Represents the absent value: a childless node with no value whose priority is itself, shared
 * through the static instance A. Reads give back this node, null, empty strings or empty
 * iterators, while writes build real nodes, with updateChild walking the path recursively and
 * updateImmediateChild handing a non-empty child to a fresh b. It sorts before any non-empty node
 * and equals any empty node whose priority is also empty.
 */
package com.google.firebase.database.snapshot;

import java.util.Collections;
import java.util.Iterator;

import paths.Path;

import tree.ChildKey;
import tree.NamedNode;

public final class EmptyNode extends b {
    public static final EmptyNode A = new EmptyNode();

    @Override
    public final Node updatePriority(Node node) {
        // The argument is dropped, so this node never carries a priority.
        return this;
    }

    @Override
    public final int getChildCount() {
        return 0;
    }

    @Override
    public final ChildKey G(ChildKey childKey) {
        return null;
    }

    @Override
    public final String I(Node.HashVersion hashVersion) {
        return "";
    }

    @Override
    public final Node getImmediateChild(ChildKey childKey) {
        return this;
    }

    @Override
    public final Node updateChild(Path path, Node node) {
        if (path.isEmpty()) {
            return node;
        }
        // Builds bottom-up: for path a/b and node N this first recurses to updateImmediateChild(b,
        // N), then sets that result under a.
        return updateImmediateChild(path.getFront(), updateChild(path.popFront(), node));
    }

    @Override
    public final Node updateImmediateChild(ChildKey childKey, Node node) {
        // Storing an empty child, or writing under ChildKey.d, leaves the node empty.
        if (node.isEmpty() || childKey.equals(ChildKey.d)) {
            return this;
        }
        return new b().updateImmediateChild(childKey, node);
    }

    @Override
    public final boolean hasChild(ChildKey childKey) {
        return false;
    }

    @Override
    public final Node getChild(Path path) {
        return this;
    }

    @Override
    public final Object getValue(boolean z) {
        return null;
    }

    @Override
    public final int compareTo(Node node) {
        if (node.isEmpty()) {
            return 0;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EmptyNode) {
            return true;
        }
        // Another node counts as equal when it reports isEmpty and its own priority in turn equals
        // this node, which checks recursively.
        if ((obj instanceof Node) && ((Node) obj).isEmpty() && equals(((Node) obj).getPriority())) {
            return true;
        }
        return false;
    }

    @Override
    public final Node getPriority() {
        return this;
    }

    @Override
    public final Object getValue() {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator<NamedNode> iterator() {
        return Collections.EMPTY_LIST.iterator();
    }

    @Override
    public final String toString() {
        return "<Empty Node>";
    }

    @Override
    public final String p() {
        return "";
    }

    @Override
    public final Iterator<NamedNode> reverseIterator() {
        return Collections.EMPTY_LIST.iterator();
    }
}
