/*
 * Click handler that gives the action's URL, when present, to the card fragment and then always
 * dismisses the fragment.
 */
package app.listeners;

import android.view.View;

import com.bravevan.myapplication.ui.firebas_messages.CardMessageFragment;

import com.google.firebase.inappmessaging.model.Action;

public final class CardLinkClickListener implements View.OnClickListener {
    public final CardMessageFragment fragment;
    public final Action message;

    public CardLinkClickListener(Action action, CardMessageFragment cardMessageFragment) {
        this.message = action;
        this.fragment = cardMessageFragment;
    }

    @Override
    public final void onClick(View view) {
        // message must be non-null, because getActionUrl is called on it with no check, before
        // dismiss can run.
        String actionUrl = this.message.getActionUrl();
        CardMessageFragment cardMessageFragment = this.fragment;
        if (actionUrl != null) {
            cardMessageFragment.handleActionUrl(actionUrl);
        }
        cardMessageFragment.dismiss();
    }
}
