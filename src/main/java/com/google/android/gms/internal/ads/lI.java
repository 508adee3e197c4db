/*
 * Receives a JSONObject through b and writes the list's items, joined by commas, under the empty
 * key. A JSONException is only logged, and a does nothing.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class lI implements uH {
    public final ArrayList a;

    public lI(ArrayList arrayList) {
        this.a = arrayList;
    }

    @Override
    public final void b(Object obj) {
        // An argument that is not a JSONObject throws ClassCastException here.
        JSONObject jSONObject = (JSONObject) obj;
        try {
            jSONObject.put("", TextUtils.join(",", this.a));
        } catch (JSONException unused) {
            xc.S_2.k("Failed putting experiment ids.");
        }
    }

    @Override
    public final void a(Object obj) {
    }
}
