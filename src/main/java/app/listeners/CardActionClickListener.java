package app.listeners;

import android.view.View;

import com.bravevan.myapplication.ui.firebas_messages.CardMessageFragment;

import kotlin.reflect.KProperty;

/**
 * Like the link listener but also tolerates a null message; the card is dismissed in every case.
 */
public final class CardActionClickListener implements View.OnClickListener {
    public final CardMessageFragment fragment;
    public final Kf.a_2 message;

    public CardActionClickListener(Kf.a_2 action, CardMessageFragment cardMessageFragment) {
        this.message = action;
        this.fragment = cardMessageFragment;
    }

    @Override
    public final void onClick(View view) {
        String str;
        Kf.a_2 action = this.message;
        CardMessageFragment cardMessageFragment = this.fragment;
        // Both the message and its URL must be non-null before the URL is handled.
        if (action != null && (str = action.a) != null) {
            KProperty<Object>[] properties = CardMessageFragment.delegatedProperties;
            cardMessageFragment.handleActionUrl(str);
        }
        cardMessageFragment.u0(false, false);
    }
}
