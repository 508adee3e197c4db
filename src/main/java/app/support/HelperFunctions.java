/*
 * Mixes a predicate, listener callbacks and static helpers. test accepts a k0_2 only when both its
 * a() and b().a() strings are non-empty. invoke only casts its argument according to kind. The
 * static methods join strings, inflate a layout and map the codes 1 and 2 to a flag or a type
 * name.
 */
package app.support;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import io.reactivex.functions.Predicate;

import Gf.k0_2;

public final class HelperFunctions implements
    Predicate,
    xm.s_2.a_2,
    ListenerSet.Event,
    d3.v_2
{
    public final int kind;

    @Override
    public boolean test(Object obj) {
        k0_2 idResult;
        idResult = (k0_2) obj;
        // TextUtils.isEmpty counts null as empty, so a null a() or null b().a() fails the test;
        // these are the two values CampaignFetcher puts into the app info.
        return !TextUtils.isEmpty(idResult.a()) && !TextUtils.isEmpty(idResult.b().a());
    }

    @Override
    public void invoke(Object obj) {
        AnalyticsListener listener;
        switch(this.kind) {
        case 4:
            W4.F_2 event = (W4.F_2) obj;
            break;

        default:
            listener = (AnalyticsListener) obj;
            listener.getClass();
            break;
        }
    }

    public HelperFunctions(AnalyticsListener.EventTime eventTime, int i, int i1, boolean z) {
        this.kind = 5;
    }

    public HelperFunctions(int i) {
        this.kind = i;
    }

    public static void logMessage(String s, String s1, String s2) {
        Q2.n_2.f(s2, new StringBuilder(s).append(s1).toString());
    }

    public static short toFlag(int i) {
        // Maps 1 to 0 and 2 to 1; any other value reaches throw null and raises a
        // NullPointerException, and typeName below follows the same rule.
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        throw null;
    }

    public static String typeName(int i) {
        if (i == 1) {
            return "EVENT";
        }
        if (i == 2) {
            return "META";
        }
        throw null;
    }

    public static View inflateView(ViewGroup viewGroup, int i, ViewGroup viewGroup2, boolean z) {
        // The layout uses viewGroup's context for inflation but is attached to viewGroup2 only
        // when z is true.
        return LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup2, z);
    }

    public static String concat3(String s, String s1, String s2) {
        return new StringBuilder(s).append(s1).append(s2).toString();
    }
}
