/*
 * One click listener class serving three screens, chosen by the kind given at construction: 0
 * expects a ResetDebugViewHolder, 1 an ActionRowHolder, and any other value a NoMoreGiftFragment.
 * The source is cast on each click, so a mismatched kind and source fails with ClassCastException.
 */
package app.debug.adapter;

import android.view.View;

import app.ui.viewholder.ActionRowHolder;

import com.bravevan.myapplication.ui.articles.details.gift.NoMoreGiftFragment;

public final class GiftClickListener implements View.OnClickListener {
    public final int kind;
    public final Object source;

    public GiftClickListener(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ResetDebugViewHolder resetDebugViewHolder = (ResetDebugViewHolder) source;
                // The stored date is cleared before the reset callback runs, so the callback
                // already sees the empty value.
                resetDebugViewHolder.prefs.setDateValue("");
                resetDebugViewHolder.resetDateAction.invoke();
                return;
            case 1:
                ((ActionRowHolder) source).changeAction.invoke();
                return;
            default:
                ((NoMoreGiftFragment) source).onGiftClick();
                return;
        }
    }
}
