package com.google.firebase.database.snapshot;

import app.feed2.ContextHolder;

import of.ShareCoroutine;

public final class DoubleNode extends LeafNode {
    public final Double value;

    public DoubleNode(Double d, Node node) {
        super(node);
        this.value = d;
    }

    @Override
    public final Node updatePriority(Node node) {
        ShareCoroutine.require(ContextHolder.isEmptyLeaf(node));
        return new DoubleNode(this.value, node);
    }

    @Override
    public final String I(Node.HashVersion hashVersion) {
        StringBuilder sb = new StringBuilder();
        sb.append(i(hashVersion));
        sb.append("number:");
        double doubleValue = this.value.doubleValue();
        sb.append(ShareCoroutine.formatNumber(doubleValue));
        return sb.toString();
    }

    @Override
    public final int d(LeafNode leafNode) {
        DoubleNode doubleNode = (DoubleNode) leafNode;
        // Double.compareTo gives a total order: NaN ranks above every other value and -0.0 below
        // 0.0, so 0.0 against -0.0 returns 1.
        return this.value.compareTo(doubleNode.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DoubleNode)) {
            return false;
        }
        DoubleNode doubleNode = (DoubleNode) obj;
        // Double.equals treats NaN as equal to NaN and 0.0 as unequal to -0.0, in line with the
        // order d uses.
        return this.value.equals(doubleNode.value) && this.priority.equals(doubleNode.priority);
    }

    @Override
    public final LeafNode.LeafType getLeafType() {
        return LeafNode.LeafType.Number;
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
