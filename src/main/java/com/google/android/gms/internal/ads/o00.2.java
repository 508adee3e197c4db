/*
 * Keeps one object in field a, chosen by the constructor, and lazily creates one MessageDigest
 * that all instances share through static field b. b() locks on a while it checks and fills that
 * shared field. Subclasses implement the remaining abstract methods.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class o00 {
    public static MessageDigest b;
    public final Object a;

    /**
     * Kind 4 stores a new yg_2; any other kind stores a fresh plain Object.
     */
    public o00(int kind) {
        switch (kind) {
            case 4:
                this.a = new yg_2();
                return;
            default:
                this.a = new Object();
                return;
        }
    }

    public MessageDigest b() {
        MessageDigest messageDigest;
        synchronized (this.a) {
            messageDigest = o00.b;
            // On first use getInstance is called twice; a NoSuchAlgorithmException is swallowed,
            // so null comes back if both calls fail.
            if (messageDigest == null) {
                for (int i = 0; i < 2; i++) {
                    try {
                        o00.b = MessageDigest.getInstance("");
                    } catch (NoSuchAlgorithmException unused) {
                        // ignored; the lookup is attempted twice
                    }
                }
                return o00.b;
            }
        }
        return messageDigest;
    }

    public abstract int f();

    public abstract void k();

    public abstract void g(long address, byte[] bytes, long offset, long length);

    public abstract boolean m(Object target, long offset);

    public abstract Vg_2 n();

    public abstract byte a(long address);

    public abstract double d(Object target, long offset);

    public abstract float e(Object target, long offset);

    public abstract void h(Object target, long offset, boolean value);

    public abstract void i(Object target, long offset, byte value);

    public abstract void j(Object target, long offset, double value);

    public abstract void l(Object target, long offset, float value);

    public abstract void c(int value, long offset);

    public abstract void o();

    public o00(Object obj) {
        this.a = obj;
    }

    /**
     * Holds the view through a WeakReference, so this object alone does not keep the view from
     * garbage collection.
     */
    public o00(View view) {
        this.a = new WeakReference(view);
    }
}
