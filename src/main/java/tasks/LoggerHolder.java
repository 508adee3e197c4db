/*
 * Wraps one untyped target whose meaning depends on the constructor and on the methods called.
 * With a CountDownLatch it acts as a success, failure and cancel listener that releases the latch
 * on any outcome, so a thread can wait for a task. With a WebView provider factory it forwards the
 * factory calls and casts their results to boundary interfaces. With a Context it handles an ad
 * icon click by opening a menu activity or a fallback image screen.
 */
package tasks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import boundary.BoundaryCasts;

import com.google.android.gms.internal.atv_ads_framework.L0_2;
import com.google.android.gms.internal.atv_ads_framework.s1_2;
import com.google.android.gms.internal.atv_ads_framework.t1_2;
import com.google.android.gms.internal.atv_ads_framework.zza;
import com.google.android.tv.ads.IconClickFallbackImage;
import com.google.android.tv.ads.IconClickFallbackImages;
import com.google.android.tv.ads.controls.FallbackImageActivity;

import java.util.concurrent.CountDownLatch;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import webkit.ProviderFactory;

public final class LoggerHolder implements OnSuccessListener, OnFailureListener, Cancellable,
    ProviderFactory {
    /**
     * Typed as Object; each method casts it to the type it needs, so a mismatched target throws
     * ClassCastException.
     */
    public final Object target;

    public LoggerHolder(Object target) {
        this.target = target;
    }

    @Override
    public String[] getSupportedFeatures2() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    /**
     * Counting down on cancel as well as on success and failure releases a waiter whatever the
     * task's outcome.
     */
    @Override
    public final void cancel() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Requires a Context target. It takes the first image whose URL has the query parameter atvatc
     * equal to 1, skipping images with a null URL. A match launches the menu intent in a package
     * chosen by the context's enum ordinal. If nothing matches and the list is empty, it logs and
     * shows the render-error screen; otherwise it opens FallbackImageActivity with the list.
     */
    public void handleIconClick(IconClickFallbackImages iconClickFallbackImages) {
        String atcUri = null;

        // Find the first ATC fallback url, if there is one.
        for (IconClickFallbackImage icon : iconClickFallbackImages.b()) {
            String url = icon.e();
            if (url == null) {
                continue;
            }
            // Example: a URL ending in ?atvatc=1 matches, while atvatc=0 or a missing parameter
            // keeps the search going.
            String atc = Uri.parse(url).getQueryParameter("atvatc");
            if (atc != null && atc.equals("1")) {
                atcUri = icon.e();
                break;
            }
        }

        Context context = (Context) this.target;

        if (atcUri != null) {
            try {
                // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a Context
                // that is not an Activity.
                Intent navigateToGuide = new Intent()
                        .setAction("com.google.android.tv.ads.intent.action.LAUNCH_ATC_MENU")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("extra_atc_uri", atcUri)
                        .putExtra("extra_publisher_package", context.getPackageName());
                zza tvLauncher = zza.TV_LAUNCHER;

                // Ordinals 0 and 2 send the intent to one launcher package and ordinal 1 to
                // another, each after logging the same event. Ordinals 3 to 5 log an extra code
                // and show the render-error screen instead. Any other ordinal does nothing.
                switch (com.google.android.gms.internal.atv_ads_framework.d_2.a(context).ordinal()) {
                    case 0:
                    case 2: {
                        L0_2 logger = L0_2.a(context);
                        s1_2 event = t1_2.n();
                        event.d();
                        event.f(3);
                        logger.b((t1_2) event.a());
                        context.startActivity(
                                navigateToGuide.setPackage("com.google.android.tvrecommendations"));
                        break;
                    }
                    case 1: {
                        L0_2 logger = L0_2.a(context);
                        s1_2 event = t1_2.n();
                        event.d();
                        event.f(3);
                        logger.b((t1_2) event.a());
                        context.startActivity(
                                navigateToGuide.setPackage("com.google.android.apps.tv.launcherx"));
                        break;
                    }
                    case 3:
                    case 4:
                    case 5: {
                        L0_2 logger = L0_2.a(context);
                        s1_2 event = t1_2.n();
                        event.d();
                        event.f(3);
                        event.e(3);
                        logger.b((t1_2) event.a());
                        showRenderError();
                        break;
                    }
                    default:
                        break;
                }
            } catch (ActivityNotFoundException e) {
                L0_2 logger = L0_2.a(context);
                s1_2 event = t1_2.n();
                event.d();
                event.f(3);
                event.e(2);
                logger.b((t1_2) event.a());
                showRenderError();
            }
        } else if (iconClickFallbackImages.b().isEmpty()) {
            L0_2 logger = L0_2.a(context);
            s1_2 event = t1_2.n();
            event.d();
            event.f(2);
            event.e(6);
            logger.b((t1_2) event.a());
            showRenderError();
        } else {
            // The fallback screen receives every image, not only one picked by the loop.
            context.startActivity(new Intent().setClassName(context.getPackageName(),
                    FallbackImageActivity.class.getName())
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("icon_click_fallback_images", iconClickFallbackImages));
        }
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        return BoundaryCasts.castTo(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webview));
    }

    /**
     * Opens the same FallbackImageActivity as the image path, but with the render_error_message
     * flag set instead of images.
     */
    public void showRenderError() {
        Intent showRenderError = new Intent();
        Context context = (Context) this.target;
        context.startActivity(
                showRenderError.setClassName(context.getPackageName(),
                                FallbackImageActivity.class.getName())
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("render_error_message", true));
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return BoundaryCasts.castTo(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return BoundaryCasts.castTo(WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getWebkitToCompatConverter());
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * getClass() acts as a null check, so a null context throws NullPointerException here rather
     * than later.
     */
    public LoggerHolder(Context context) {
        context.getClass();
        this.target = context;
    }

    /**
     * A count of 1 means the first success, failure or cancel releases every waiter; later
     * countDown calls have no effect.
     */
    public LoggerHolder() {
        this.target = new CountDownLatch(1);
    }

    public LoggerHolder(ConstraintLayout constraintLayout, ViewPager2 viewPager2) {
        this.target = viewPager2;
    }
}
