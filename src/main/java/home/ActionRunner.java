/*
 * Wraps one of two calls as a Kotlin Function0, so either can be passed where a no-argument lambda
 * is expected.
 */
package home;

import app.feeds.FeedsViewModel;

import com.bravevan.myapplication.ui.articles.home.XmlHomeFragment;

import kotlin.Unit;

public final class ActionRunner implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final Object receiver;

    public ActionRunner(Object receiver, int index) {
        this.index = index;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Index 0 casts receiver to XmlHomeFragment and returns the result of k0. Any other index
        // casts it to FeedsViewModel, loads the feed and returns Unit. A receiver of the wrong
        // type throws ClassCastException.
        switch (index) {
            case 0:
                return ((XmlHomeFragment) receiver).k0();
            default:
                ((FeedsViewModel) receiver).loadFeed();
                return Unit.INSTANCE;
        }
    }
}
