/*
 * Runs one of four deferred jobs selected by kind. Kind 0 finishes an ExecutorTaskDispatcher: a
 * cancelled input cancels the result, and otherwise the continuation's value or exception settles
 * completionSource. Kind 1 turns collected signals into JSON and writes them to a preference store
 * under the manager's key. Kind 2 builds an inspector JSON object under a lock on its info and
 * passes it to inspector.d.zzb. Any other kind adds an alert view to a root layout.
 */
package tasks;

import app.ads.signals.DiskCachingManager;
import app.ads.signals.PreferenceStore;
import app.ads.signals.SignalCache;
import app.ads.signals.SignalInfo;

import alert.ui.AlertManager;
import alert.ui.AlertView;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;

import client.ClientSingleton;
import client.SdkGlobals;

import com.google.android.gms.internal.ads.Ab_2;
import com.google.android.gms.internal.ads.Bz;
import com.google.android.gms.internal.ads.Gb_2;
import com.google.android.gms.internal.ads.vb_2;
import com.google.android.gms.internal.ads.vz;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.AppRuntime;

import util.ClientUtil;
import util.Log2;

public final class TaskRunnable2 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public TaskRunnable2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                ShareCoroutine task = (ShareCoroutine)this.first;
                // Cancellation is checked before the continuation, so a cancelled input never
                // reaches continueWith and the result is cancelled too.
                if (task.isCanceled()) {
                    ((ExecutorTaskDispatcher)this.second).completionSource.setCanceled();
                    return;
                }

                Object result;
                try {
                    result = ((ExecutorTaskDispatcher)this.second).continuation.continueWith(task);
                } catch (WrappedRuntimeException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ExecutorTaskDispatcher)this.second).completionSource.setException((Exception)e.getCause());
                    } else {
                        ((ExecutorTaskDispatcher)this.second).completionSource.setException(e);
                    }

                    return;
                } catch (Exception e) {
                    ((ExecutorTaskDispatcher)this.second).completionSource.setException(e);
                    return;
                }

                ((ExecutorTaskDispatcher)this.second).completionSource.setResult(result);
                break;
            case 1:
                DiskCachingManager manager = (DiskCachingManager)this.first;
                SignalInfo signals = (SignalInfo)this.second;
                SignalCache cache = manager.cache;
                String key = manager.key;
                // Throws early if the manager holds no cache.
                cache.getClass();
                // Nothing is written when the key is null or empty or when the cache reports that
                // it is disabled.
                if (!TextUtils.isEmpty(key) && !cache.isDisabled()) {
                    JSONObject json = new JSONObject();
                    String toWrite;
                    try {
                        JSONObject request = new JSONObject();
                        request.put("params", signals.params);
                        request.put("signal_dictionary", ClientSingleton.instance.util.toJson(signals.signalDictionary));
                        json.put("sr", request);
                        String response = signals.signalResponse;
                        // Without a signal response the string stays empty, so the write below is
                        // skipped even though the request part was built.
                        if (TextUtils.isEmpty(response)) {
                            toWrite = "";
                        } else {
                            // The response goes through SignalCache.encode, becomes UTF-8 bytes
                            // and is stored Base64-encoded.
                            json.put("rs", Base64.encodeToString(SignalCache.encode(response).getBytes(StandardCharsets.UTF_8), 10));
                            AppRuntime.instance.clock.getClass();
                            // The timestamp comes straight from System; the clock field is only
                            // dereferenced.
                            json.put("ts_ms", System.currentTimeMillis());
                            toWrite = json.toString();
                        }
                    } catch (JSONException e) {
                        AppRuntime.instance.appState.logException("DiskCachingManager.createStringToWrite", e);
                        toWrite = json.toString();
                    }

                    if (!TextUtils.isEmpty(toWrite)) {
                        PreferenceStore store = cache.store;
                        store.ensureInitialized();
                        // The commit runs after ensureInitialized and while holding the store's
                        // lock, so concurrent writers through this path take turns.
                        synchronized (store.lock) {
                            store.editor.putString(key, toWrite).commit();
                            return;
                        }
                    }
                }

                return;
            case 2:
                Bz inspector = (Bz)this.first;
                String redirectUrl = (String)this.second;
                vz info = inspector.c;
                JSONObject json;
                // Building under the monitor of info covers the reset of info.o below as well as
                // every read.
                synchronized (info) {
                    json = new JSONObject();
                    try {
                        json.put("platform", "ANDROID");
                        if (!TextUtils.isEmpty(info.k)) {
                            // sdkVersion is left out when k is empty; otherwise k gets the prefix
                            // afma-sdk-a-v.
                            json.put("sdkVersion", "afma-sdk-a-v" + info.k);
                        }

                        json.put("internalSdkVersion", info.i);
                        json.put("osVersion", Build.VERSION.RELEASE);
                        json.put("adapters", info.d.a());
                        vb_2 pluginFlag = Gb_2.Z8;
                        SdkGlobals globals = SdkGlobals.instance;
                        if ((Boolean)globals.flags.get(pluginFlag)) {
                            String plugin = AppRuntime.instance.appState.pluginName;
                            if (!TextUtils.isEmpty(plugin)) {
                                json.put("plugin", plugin);
                            }
                        }

                        // q is compared with the current time in seconds. Example: with q = 1000
                        // and a current time of 1500 s, networkExtras is reset to "{}" before it
                        // is written.
                        long expiry = info.q;
                        AppRuntime runtime = AppRuntime.instance;
                        runtime.clock.getClass();
                        if (expiry < System.currentTimeMillis() / 1000L) {
                            info.o = "{}";
                        }

                        json.put("networkExtras", info.o);
                        json.put("adSlots", info.g());
                        json.put("appInfo", info.e.a());
                        String cld = runtime.appState.getSettings().current().cld;
                        if (!TextUtils.isEmpty(cld)) {
                            // cld must be valid JSON text; a parse error throws JSONException and
                            // skips all later fields.
                            json.put("cld", new JSONObject(cld));
                        }

                        vb_2 serverDataFlag = Gb_2.P8;
                        if ((Boolean)globals.flags.get(serverDataFlag)) {
                            JSONObject serverData = info.p;
                            if (serverData != null) {
                                Log2.debug("Server data: " + serverData.toString());
                                json.put("serverData", info.p);
                            }
                        }

                        vb_2 openActionFlag = Gb_2.O8;
                        if ((Boolean)globals.flags.get(openActionFlag)) {
                            json.put("openAction", info.v);
                            json.put("gesture", info.r);
                        }

                        json.put("isGamRegisteredTestDevice", runtime.testDevices.isRegistered());
                        ClientUtil util = ClientSingleton.instance.util;
                        json.put("isSimulator", ClientUtil.isEmulator());
                        vb_2 uiStorageFlag = Gb_2.b9;
                        if ((Boolean)globals.flags.get(uiStorageFlag)) {
                            json.put("uiStorage", new JSONObject(info.x));
                        }

                        Ab_2 gmaDiskFlag = Gb_2.d9;
                        // These two are string flags, and each disk entry is added only when its
                        // flag text is non-empty.
                        if (!TextUtils.isEmpty((CharSequence)globals.flags.get(gmaDiskFlag))) {
                            json.put("gmaDisk", info.h.a);
                        }

                        Ab_2 userDiskFlag = Gb_2.c9;
                        if (!TextUtils.isEmpty((CharSequence)globals.flags.get(userDiskFlag))) {
                            json.put("userDisk", info.g.a);
                        }
                    } catch (JSONException e) {
                        AppRuntime.instance.appState.reportException("Inspector.toJson", e);
                        Log2.error("Ad inspector encountered an error", e);
                    }
                }

                // redirectUrl comes from the argument rather than from info, so it is added
                // outside the lock; an error here is ignored.
                if (!TextUtils.isEmpty(redirectUrl)) {
                    try {
                        json.put("redirectUrl", redirectUrl);
                    } catch (JSONException e) {
                    }
                }

                inspector.d.zzb("window.inspectorInfo", json.toString());
                break;
            default:
                // ViewGroup.addView throws if the alert view already has a parent.
                AlertView alert = ((AlertManager)this.second).alert;
                ViewGroup rootLayout = (ViewGroup)this.first;
                rootLayout.addView(alert);
        }
    }

    /**
     * Stores the task in first and the dispatcher in second, the reverse of the argument order;
     * the casts in kind 0 rely on that placement.
     */
    public TaskRunnable2(ExecutorTaskDispatcher dispatcher, ShareCoroutine task) {
        this.kind = 0;
        this.second = dispatcher;
        this.first = task;
    }
}
