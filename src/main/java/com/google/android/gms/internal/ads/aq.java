package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the ad view that the ad card layout includes (slot 1 of AdCardBindingImpl);
 * b is its bind(View).
 */
public final class aq implements ViewBinding {
    @NonNull
    private final View rootView;

    private aq(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Wraps the view as given without looking up children, so any View is accepted and nothing is
     * thrown.
     */
    @NonNull
    public static aq b(@NonNull View rootView) {
        return new aq(rootView);
    }
}
