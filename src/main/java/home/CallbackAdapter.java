package home;

import Ad.g_2;

import J0.k_2;
import J0.v_2;

import app.firebase.support.MinViewsSaver;

import W4.F_2;

import xm.s_2;

/**
 * The delegate's type must match the interface method that is called, or the cast throws.
 */
public final class CallbackAdapter implements k_2, g_2, s_2.a_2 {
    public final Object delegate;

    public CallbackAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public double d(double value) {
        v_2 params = (v_2) delegate;
        double lapAveraged = params.b;
        // Piecewise: power branch at or above e*d, linear below. For example, d=2, g=1, e=3,
        // value=5 gives (5-1)/2=2.
        if (value >= params.e * params.d) {
            return (Math.pow(value - params.f, 1.0D / params.a) - params.c) / lapAveraged;
        } else {
            return (value - params.g) / params.d;
        }
    }

    @Override
    public void invoke(Object receiver) {
        ((F_2) receiver).X((t.a_2) delegate);
    }

    @Override
    public void onSuccess(Object result) {
        ((MinViewsSaver) delegate).invoke(result);
    }
}
