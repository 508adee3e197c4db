/*
 * Serves three callback interfaces from one stored delegate. Each method casts the delegate to the
 * type it needs, so an instance works only for the interface that matches the object it was built
 * with.
 */
package home;

import androidx.compose.ui.graphics.colorspace.TransferParameters;

import com.google.android.gms.tasks.OnSuccessListener;

import J0.k_2;

import app.firebase.support.MinViewsSaver;

import W4.F_2;

import xm.s_2;

public final class CallbackAdapter implements k_2, OnSuccessListener<Object>, s_2.a_2 {
    public final Object delegate;

    public CallbackAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public double d(double value) {
        TransferParameters params = (TransferParameters) delegate;
        double lapAveraged = params.getA();
        if (value >= params.getD() * params.getC()) {
            return (Math.pow(value - params.getE(), 1.0D / params.getGamma()) - params.getB()) / lapAveraged;
        } else {
            return (value - params.getF()) / params.getC();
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
