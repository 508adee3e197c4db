/*
 * Chooses by kind among three actions: passing the home-video action id and a debug fragment's nav
 * controller to CodecSupportChecker.dispatchIndex, building a case-insensitive Regex from a
 * NavDeepLink field, or calling into a post-subscribe login fragment.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavDeepLink;

import app.media.CodecSupportChecker;
import app.util3.NavExtensionsKt;
import com.bravevan.myapplication.R;
import com.bravevan.myapplication.ui.debug.DebugFragment;
import com.bravevan.myapplication.ui.payment.PostSubscribeLoginFragment;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

import kotlin.Unit;

public final class OptionalRegexSupplier implements Function0<Object> {
    public final int kind;
    public final Object target;

    public OptionalRegexSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object target2 = this.target;
        switch (this.kind) {
            case 0:
                CodecSupportChecker.dispatchIndex(R.id.action_debugFrag_to_homevideoFrag, NavExtensionsKt.getNavigationHolder((DebugFragment) target2).getNavController());
                return Unit.INSTANCE;
            case 1:
                // Kind 1 returns null, not Unit, when the field is null, so its callers must
                // handle a null result; a pattern "abc" gives a Regex that also matches "ABC".
                String str = ((NavDeepLink) target2).e;
                if (str != null) {
                    return new Regex(str, RegexOption.IGNORE_CASE);
                }
                return null;
            default:
                ((PostSubscribeLoginFragment) target2).t0();
                return Unit.INSTANCE;
        }
    }
}
