/*
 * Click handler for a card message button. It hands the action's URL, when there is one, to the
 * fragment, then dismisses the fragment.
 */
package app.listeners;

import android.view.View;

import com.bravevan.myapplication.ui.firebas_messages.CardMessageFragment;

import com.google.firebase.inappmessaging.model.Action;

public final class CardActionClickListener implements View.OnClickListener {
    public final CardMessageFragment fragment;
    public final Action message;

    public CardActionClickListener(Action action, CardMessageFragment cardMessageFragment) {
        this.message = action;
        this.fragment = cardMessageFragment;
    }

    @Override
    public final void onClick(View view) {
        String actionUrl;
        Action action = this.message;
        CardMessageFragment cardMessageFragment = this.fragment;
        // A null action or a null URL skips only the URL handling; the dialog is dismissed either
        // way.
        if (action != null && (actionUrl = action.getActionUrl()) != null) {
            cardMessageFragment.handleActionUrl(actionUrl);
        }
        cardMessageFragment.dismiss();
    }
}
