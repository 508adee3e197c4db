/*
 * Wraps a non-null byte array as a Resource whose size is the array length and whose get() returns
 * that same array.
 */
package app.glide.rewind;

import engine.Resource;

import util.HttpStatusUtils;

public final class ByteArrayResource implements Resource<byte[]> {

    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        HttpStatusUtils.checkNotNull(bytes, "Argument must not be null");
        this.bytes = bytes;
    }


    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    /**
     * Because nothing is released, a caller may keep using the array after recycle().
     */
    @Override
    public void recycle() {
        //不回收
    }
}
