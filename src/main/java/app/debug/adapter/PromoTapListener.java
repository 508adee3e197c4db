/*
 * Click listener whose kind chooses the target: 0 clears the stored value of a
 * ResetDebugViewHolder and then runs its resetAction, and any other kind calls onPromoClick on a
 * PromoFragment's view model. The source is cast per click, so kind and source must match.
 */
package app.debug.adapter;

import android.view.View;

import com.bravevan.myapplication.ui.payment.PromoFragment;

import reflect.KPropertyDelegate;

public final class PromoTapListener implements View.OnClickListener {
    public final int kind;
    public final Object source;

    public PromoTapListener(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        Object source = this.source;
        switch (kind) {
            case 0:
                ResetDebugViewHolder resetDebugViewHolder = (ResetDebugViewHolder) source;
                // Clearing comes first so the reset callback already sees the empty value.
                resetDebugViewHolder.prefs.setValue("");
                resetDebugViewHolder.resetAction.invoke();
                return;
            default:
                KPropertyDelegate<Object>[] delegatedProperties = PromoFragment.delegatedProperties;
                ((PromoFragment) source).getViewModel().onPromoClick();
                return;
        }
    }
}
