/*
 * Callable with two jobs chosen by kind. Kind 0 signs a click Uri with the service's click signer,
 * using the alternative signer when the Gb_2.Cb flag is on and one is set, together with the View
 * unwrapped from extra, and fails unless the result carries an "ms" query parameter. Kind 1
 * gathers identity data for an IMA ad request: the advertising id and limit-ad-tracking state, an
 * optional App Set id and scope, and, when allowed, an ads identity token. It joins them with
 * zzbv.d. Most lookup failures fall back to empty or zero values and do not stop the call.
 */
package app.ads.signals;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.google.ads.interactivemedia.v3.impl.AdsRequestImpl;
import com.google.ads.interactivemedia.v3.impl.data.zzbv;
import com.google.ads.interactivemedia.v3.impl.data.zzbx;
import com.google.ads.interactivemedia.v3.impl.data.zzby;
import com.google.ads.interactivemedia.v3.impl.data.zzbz;
import com.google.ads.interactivemedia.v3.impl.zzal;
import com.google.ads.interactivemedia.v3.internal.zzds;
import com.google.ads.interactivemedia.v3.internal.zzdt;
import com.google.ads.interactivemedia.v3.internal.zzee;
import com.google.ads.interactivemedia.v3.internal.zzeh;
import com.google.ads.interactivemedia.v3.internal.zzel;
import com.google.ads.interactivemedia.v3.internal.zzeo;
import com.google.ads.interactivemedia.v3.internal.zzmd;
import com.google.ads.interactivemedia.v3.internal.zzmh;
import com.google.ads.interactivemedia.v3.internal.zzoj;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.appset.AppSet;
import com.google.android.gms.common.Feature;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.Gb_2;
import com.google.android.gms.internal.ads.SJ;
import com.google.android.gms.internal.ads.h7_2;
import com.google.android.gms.tasks.Tasks;

import ads.appset.AppSetScope;
import api.ApiCall;
import logging.Log2;
import sdk.SdkGlobals;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SignalFetcher implements Callable {
    public final Object service;
    public final Object request;
    public final Object extra;
    public final int kind;

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0: {
                Uri clickUrl = (Uri) this.request;
                AdsService service = (AdsService) this.service;
                // getClass() throws a NullPointerException here if no AdsService was given, before
                // any signing work.
                service.getClass();
                try {
                    SJ nr = null;
                    // The alternative signer is used only when the flag reads true and
                    // altClickSigner is set; otherwise the default clickSigner signs.
                    if (((Boolean) SdkGlobals.instance.flags.get(Gb_2.Cb)).booleanValue()) {
                        nr = service.altClickSigner;
                    }
                    if (nr != null) {
                        clickUrl = nr.a(clickUrl, service.context, (View) ObjectWrapper.unwrap((IObjectWrapper) this.extra), null);
                    } else {
                        clickUrl = service.clickSigner.a(clickUrl, service.context, (View) ObjectWrapper.unwrap((IObjectWrapper) this.extra), null);
                    }
                } catch (h7_2 e) {
                    // A signing failure is only logged, so the unsigned Uri goes on to the "ms"
                    // check below.
                    Log2.warn("", e);
                }
                // The call throws if "ms" is missing, so a Uri without that parameter is never
                // returned.
                String url = clickUrl.getQueryParameter("ms");
                if (url == null) {
                    throw new Exception("Failed to append spam signals to click url.");
                }
                return clickUrl;
            }
            default: {
                zzeh zzeh = (zzeh) this.service;
                Context context = zzeh.a;
                String identityToken = "";
                String adId;
                String idType;
                boolean limitAdTracking;
                try {
                    // The Play services lookup is tried first and tagged "adid";
                    // NoClassDefFoundError is caught as well, so a missing class also leads to the
                    // secure-settings fallback.
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    adId = info.getId();
                    limitAdTracking = info.isLimitAdTrackingEnabled();
                    idType = "adid";
                } catch (NoClassDefFoundError | Exception e) {
                    limitAdTracking = false;

                    // Fall back to the ad id stored in the secure settings.
                    try {
                        ContentResolver resolver = context.getContentResolver();
                        adId = Settings.Secure.getString(resolver, "advertising_id");
                        // Only a stored value of exactly 1 counts as limited. A missing
                        // limit_ad_tracking setting throws SettingNotFoundException, which resets
                        // both id and type to empty strings even if advertising_id was read.
                        if (Settings.Secure.getInt(resolver, "limit_ad_tracking") == 1) {
                            limitAdTracking = true;
                        } else {
                            limitAdTracking = false;
                        }

                        // Ids read from secure settings are tagged "afai", which sets them apart
                        // from "adid".
                        idType = "afai";
                    } catch (Settings.SettingNotFoundException e1) {
                        zzeo.c("Failed to get advertising ID.");
                        adId = "";
                        idType = "";
                    }
                }
                String appSetId;
                int appSetScope;
                // The App Set lookup runs only when zzeh.b is true and waits at most zzeh.c
                // milliseconds.
                if (zzeh.b) {
                    appSetId = "";

                    try {
                        AppSetScope appSetInfo = Tasks.await(AppSet.getClient(context).getAppSetIdInfo(), zzeh.c, TimeUnit.MILLISECONDS);
                        appSetId = appSetInfo.id;
                        appSetScope = appSetInfo.scope;
                    } catch (ExecutionException | InterruptedException | TimeoutException e) {
                        // Timeout, interruption or task failure leave appSetId empty, since it was
                        // set before the wait, and set scope 0, the same values used when the
                        // lookup is off.
                        zzeo.c("Timeout getting AppSet ID.");
                        appSetScope = 0;
                    } catch (NoClassDefFoundError | NoSuchMethodError | Exception e) {
                        // Missing or incompatible App Set classes are handled the same way, so the
                        // fetch still completes.
                        zzeo.c("Unable to contact the App Set SDK.");
                        appSetScope = 0;
                    }
                } else {
                    appSetId = "";
                    appSetScope = 0;
                }

                boolean consented = zzdt.a(context, zzeh.d);
                String adTagUrl = ((AdsRequestImpl) this.request).a;
                zzee settings = zzeh.e;
                // A token is requested only when tracking is not limited, consent holds, and the
                // ad tag URL contains the GOOGLE_INSTREAM_VIDEO_NONCE text; otherwise
                // identityToken stays empty.
                if (!limitAdTracking && consented && adTagUrl.contains("GOOGLE_INSTREAM_VIDEO_NONCE")) {
                    List excludedHosts = settings.c;
                    boolean excluded = false;
                    if (excludedHosts != null) {
                        String host = Uri.parse(adTagUrl).getHost();
                        if (host != null) {
                            if (host.startsWith("www.")) {
                                host = host.substring(4);
                            }

                            Iterator iterator = excludedHosts.iterator();

                            while (iterator.hasNext()) {
                                if (Objects.equals(host, (String) iterator.next())) {
                                    excluded = true;
                                    break;
                                }
                            }
                        }
                    }

                    if (!excluded) {
                        zzal requesterType;
                        // consented is always true inside this branch, so requesterType is always
                        // GTV here.
                        if (consented) {
                            requesterType = zzal.GTV;
                        } else {
                            requesterType = null;
                        }

                        zzds tokenLoader = zzeh.f;
                        int timeoutMillis = tokenLoader.c;
                        // A timeout of zero or less in the loader skips the token request
                        // entirely.
                        if (timeoutMillis > 0) {
                            zzel eventLogger = tokenLoader.b;
                            String requestId = (String) this.extra;
                            // The start event is logged with the request id carried in extra
                            // before the remote call.
                            eventLogger.c(zzby.EVENT_NATIVE_SIGNAL_ADS_IDENTITY_TOKEN_START, requestId);
                            try {
                                Bundle bundle = new Bundle();
                                // The requester type is sent in an extra_headers bundle under
                                // x-afma-token-requester-type.
                                if (requesterType != null) {
                                    Bundle headers = new Bundle();
                                    headers.putString("x-afma-token-requester-type", requesterType.toString());
                                    bundle.putBundle("extra_headers", headers);
                                }
                                zzmh client = tokenLoader.a;
                                ApiCall.Builder builder = ApiCall.builder();
                                builder.autoResolve = false;
                                builder.features = new Feature[]{zzoj.a};
                                builder.executor = new zzmd(client, bundle);
                                // Waits at most timeoutMillis for the token string.
                                identityToken = (String) Tasks.await(client.c(0, builder.build()), timeoutMillis, TimeUnit.MILLISECONDS);
                            } catch (InterruptedException | ExecutionException | TimeoutException e) {
                                // On timeout, interruption or failure the error and the READY
                                // event are logged, and identityToken stays the empty string.
                                eventLogger.b(zzbx.ADS_IDENTITY_TOKEN_LOADER, zzbz.GET_ADSIDENTITY_TOKEN, e);
                                eventLogger.c(zzby.EVENT_NATIVE_SIGNAL_ADS_IDENTITY_TOKEN_READY, requestId);
                            }
                        }
                    }
                }

                // Each argument is either a lookup result or its empty or zero fallback, so this
                // is reached on every path that does not throw.
                return zzbv.d(adId, appSetScope, idType, limitAdTracking, appSetId, identityToken);
            }
        }
    }

    /**
     * Kind 0 expects an AdsService, a Uri and an IObjectWrapper around a View; any other kind
     * expects a zzeh, an AdsRequestImpl and a request id String.
     */
    public SignalFetcher(Object service, Object request, Object extra, int kind) {
        this.kind = kind;
        this.service = service;
        this.request = request;
        this.extra = extra;
    }
}
