/*
 * Click listener whose kind chooses the target: 0 invokes the open-subscription action of an
 * OpenSubscriptionViewHolder, and any other kind calls onPromoClick on a PromoFragment's view
 * model. The source is cast on each click, so it must match the kind.
 */
package app.debug.adapter;

import android.view.View;

import com.bravevan.myapplication.ui.payment.PromoFragment;

import reflect.KPropertyDelegate;

public final class PromoClickListener implements View.OnClickListener {
    public final int kind;
    public final Object source;

    public PromoClickListener(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        Object source = this.source;
        switch (kind) {
            case 0:
                ((OpenSubscriptionViewHolder) source).getOpenSubscriptionView().invoke();
                return;
            default:
                KPropertyDelegate<Object>[] delegatedProperties = PromoFragment.delegatedProperties;
                ((PromoFragment) source).getViewModel().onPromoClick();
                return;
        }
    }
}
