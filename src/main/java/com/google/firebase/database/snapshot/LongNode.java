package com.google.firebase.database.snapshot;

import of.ShareCoroutine;

public final class LongNode extends LeafNode {
    public final long value;

    public LongNode(Long l, Node node) {
        super(node);
        this.value = l.longValue();
    }

    @Override
    public final Node updatePriority(Node node) {
        return new LongNode(Long.valueOf(this.value), node);
    }

    @Override
    public final String I(Node.HashVersion hashVersion) {
        StringBuilder sb = new StringBuilder();
        sb.append(i(hashVersion));
        sb.append("number:");
        long j = this.value;
        sb.append(ShareCoroutine.formatNumber(j));
        return sb.toString();
    }

    @Override
    public final int d(LeafNode leafNode) {
        long j = ((LongNode) leafNode).value;
        char[] cArr = ShareCoroutine.HEX_DIGITS;
        long j2 = this.value;
        // Returns -1, 0 or 1, so 3 against 7 gives -1; comparing directly avoids the overflow a
        // subtraction of two longs could hit.
        return j2 < j ? -1 : j2 == j ? 0 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LongNode)) {
            return false;
        }
        LongNode longNode = (LongNode) obj;
        return this.value == longNode.value && this.priority.equals(longNode.priority);
    }

    @Override
    public final LeafNode.LeafType getLeafType() {
        return LeafNode.LeafType.Number;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(this.value);
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        // Folds the high word into the low one as Long.hashCode does: 1L << 32 gives 1, then the
        // priority hash is added.
        return ((int) (j ^ (j >>> 32))) + this.priority.hashCode();
    }
}
