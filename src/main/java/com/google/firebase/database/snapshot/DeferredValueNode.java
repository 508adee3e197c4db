package com.google.firebase.database.snapshot;

import java.util.Map;

import app.feed2.ContextHolder;

import of.ShareCoroutine;

public final class DeferredValueNode extends LeafNode {
    public final Map<Object, Object> value;

    public DeferredValueNode(Map<Object, Object> map, Node node) {
        super(node);
        this.value = map;
    }

    @Override
    public final Node updatePriority(Node node) {
        ShareCoroutine.require(ContextHolder.isEmptyLeaf(node));
        // The new node shares the same map instance; only the priority differs.
        return new DeferredValueNode(this.value, node);
    }

    @Override
    public final String I(Node.HashVersion hashVersion) {
        return i(hashVersion) + "deferredValue:" + this.value;
    }

    @Override
    public final int d(LeafNode leafNode) {
        DeferredValueNode deferredValueNode = (DeferredValueNode) leafNode;
        // Any two deferred values rank equal here, and the cast still throws ClassCastException
        // when the argument is a different leaf type.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DeferredValueNode)) {
            return false;
        }
        DeferredValueNode deferredValueNode = (DeferredValueNode) obj;
        return this.value.equals(deferredValueNode.value) && this.priority.equals(deferredValueNode.priority);
    }

    @Override
    public final LeafNode.LeafType getLeafType() {
        return LeafNode.LeafType.DeferredValue;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.priority.hashCode() + this.value.hashCode();
    }
}
