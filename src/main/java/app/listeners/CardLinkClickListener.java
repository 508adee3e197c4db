package app.listeners;

import android.view.View;

import com.bravevan.myapplication.ui.firebas_messages.CardMessageFragment;

import kotlin.reflect.KProperty;

/**
 * Opens the message's action URL when one exists, then always dismisses the card.
 */
public final class CardLinkClickListener implements View.OnClickListener {
    public final CardMessageFragment fragment;
    public final Kf.a_2 message;

    public CardLinkClickListener(Kf.a_2 action, CardMessageFragment cardMessageFragment) {
        this.message = action;
        this.fragment = cardMessageFragment;
    }

    @Override
    public final void onClick(View view) {
        String str = this.message.a;
        CardMessageFragment cardMessageFragment = this.fragment;
        // A null URL skips navigation but the card is still dismissed.
        if (str != null) {
            KProperty<Object>[] properties = CardMessageFragment.delegatedProperties;
            cardMessageFragment.handleActionUrl(str);
        }
        cardMessageFragment.u0(false, false);
    }
}
