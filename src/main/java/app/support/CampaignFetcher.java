/*
 * Maps an id result (k0_2) to a campaigns response through one blocking gRPC unary call to
 * FetchEligibleCampaigns. apply first asks Play services to install the security provider if
 * needed. It then builds the request from client.b, the settings value, device signals and app
 * info carrying the id result, and sends it with a 30 second deadline while the calling thread
 * drives the call. The response's expiration is kept only if it lies between one minute and three
 * days ahead; otherwise it is rebuilt as one day ahead.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.common.base.Preconditions;
import com.google.protobuf.ExtensionRegistryLite;

import io.grpc.MethodDescriptor;

import io.reactivex.functions.Function;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import Gf.E_2;
import Gf.d_2;
import Gf.i0_2;
import Gf.k0_2;
import Gf.l0_2;
import Gf.u0_2;

public final class CampaignFetcher implements Function {
    public final i0_2 component;
    public final mg.b settings;

    public CampaignFetcher(i0_2 component, mg.b settings) {
        this.component = component;
        this.settings = settings;
    }

    @Override
    public final Object apply(Object o) {
        i0_2 component = this.component;
        mg.b settings = this.settings;
        // Both a() and b().a() of this value go into the app info; HelperFunctions.test accepts a
        // k0_2 only when these two strings are non-empty.
        k0_2 idResult = (k0_2) o;
        d_2 client = component.e;
        client.getClass();
        l0_2.k("Fetching campaigns from service.");
        u0_2 installer = client.d;
        installer.getClass();
        try {
            // If Play services is missing or only repairable, the stack trace is printed and the
            // fetch goes on without the provider update.
            ProviderInstaller.installIfNeeded(installer.a);
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        }
        E_2 stubHolder = (E_2) client.a.get();
        mg.d_2.b requestBuilder = mg.d_2.g();
        Fe.e_2 app = client.b;
        // app.b() is called before each read of app.c, both here and again before the app info is
        // built.
        app.b();
        requestBuilder.c(app.c.e);
        requestBuilder.a(settings.c());
        Ee.b.a_2 clientSignals = Ee.b.f();
        clientSignals.c(String.valueOf(Build.VERSION.SDK_INT));
        clientSignals.b(Locale.getDefault().toString());
        clientSignals.d(TimeZone.getDefault().getID());
        Context context = client.c;
        boolean interrupted = false;
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            l0_2.j("Error finding versionName : " + e.getMessage());
            versionName = null;
        }
        // A null versionName, including the NameNotFoundException case, or an empty one leaves the
        // version signal unset instead of sending an empty value.
        if (!TextUtils.isEmpty(versionName)) {
            clientSignals.a(versionName);
        }
        requestBuilder.b(clientSignals.build());
        mg.c_2.b appInfo = mg.c_2.e();
        app = client.b;
        app.b();
        appInfo.c(app.c.b);
        appInfo.a(idResult.a());
        appInfo.b(idResult.b().a());
        requestBuilder.d(appInfo.build());
        mg.d_2 request = requestBuilder.build();
        Si.a_2 grpcStub = stubHolder.a;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        io.grpc.CallOptions callOptions = grpcStub.b;
        callOptions.getClass();
        if (unit == null) {
            throw new NullPointerException("units");
        }
        // 30 second deadline for the fetch call
        io.grpc.Deadline deadline = io.grpc.Deadline.after(30000L, unit);
        io.grpc.CallOptions deadlineOptions = callOptions.withDeadline(deadline);
        io.grpc.Channel channel = grpcStub.a;
        Preconditions.checkNotNull(channel, "channel");
        MethodDescriptor method = mg.f_2.a;
        // Double-checked creation of the shared MethodDescriptor: the unlocked read skips the lock
        // once the descriptor exists, and the second read under the mg.f_2 class lock keeps two
        // threads from each building one.
        if (method == null) {
            synchronized (mg.f_2.class) {
                method = mg.f_2.a;
                if (method == null) {
                    MethodDescriptor.MethodType type = MethodDescriptor.MethodType.UNARY;
                    String fullMethodName = MethodDescriptor.a("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                            "FetchEligibleCampaigns");
                    mg.d_2 requestDefault = mg.d_2.f();
                    ExtensionRegistryLite registry = Ri.b.a;
                    Ri.b.a_2 requestMarshaller = new Ri.b.a_2<>(requestDefault);
                    mg.e_2 responseDefault = mg.e_2.c();
                    Ri.b.a_2 responseMarshaller = new Ri.b.a_2<>(responseDefault);
                    method = mg.f_2.a = new MethodDescriptor<>(type, fullMethodName, requestMarshaller, responseMarshaller);
                }
            }
        }
        Logger logger = io.grpc.stub.b.a;
        io.grpc.stub.b.d_2 executor = new io.grpc.stub.b.d_2();
        io.grpc.stub.b.c_2 stubType = io.grpc.stub.b.c_2.BLOCKING;
        // Marking the options BLOCKING and giving them this executor makes the call queue its
        // callback work on the executor, which the loop below drains on the current thread.
        io.grpc.CallOptions blockingOptions = deadlineOptions.withOption(io.grpc.stub.b.c, stubType).withExecutor(executor);
        io.grpc.ClientCall call = channel.newCall(method, blockingOptions);
        Object response;
        try {
            try {
                io.grpc.stub.b.a_2 future = io.grpc.stub.b.b(call, request);
                // run queued call work on this thread until the response arrives
                while (!future.isDone()) {
                    try {
                        executor.d();
                    } catch (InterruptedException e) {
                        // An interrupt cancels the call, but the loop keeps draining until the
                        // future completes; the finally block then restores the thread's interrupt
                        // flag.
                        interrupted = true;
                        call.a("Thread interrupted", e);
                    }
                }
                executor.shutdown();
                response = io.grpc.stub.b.c(future);
            } catch (RuntimeException e) {
                io.grpc.stub.b.a(call, e);
                throw null;
            } catch (Error e) {
                io.grpc.stub.b.a(call, e);
                throw null;
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        mg.e_2 campaigns = (mg.e_2) response;
        long expiration = campaigns.d();
        long currentTimeMillis = System.currentTimeMillis();
        // Each bound is taken from a fresh clock read. For example, with now = 1,000,000 ms and an
        // expiration of 1,030,000 (30 s ahead), the first check needs at least 1,060,000 and
        // fails, so control falls through to the one-day replacement.
        if (expiration >= TimeUnit.MINUTES.toMillis(1L) + currentTimeMillis) {
            long expirationAgain = campaigns.d();
            long currentTimeMillis1 = System.currentTimeMillis();
            if (expirationAgain <= TimeUnit.DAYS.toMillis(3L) + currentTimeMillis1) {
                return campaigns;
            }
        }
        // expiration outside of one minute to three days: use one day instead
        mg.e_2.b builder = campaigns.toBuilder();
        // The replacement is one day from yet another clock read, not from the times used in the
        // checks; with now = 1,000,000 it is 1,000,000 + 86,400,000 = 87,400,000.
        long currentTimeMillis1 = System.currentTimeMillis();
        builder.a(TimeUnit.DAYS.toMillis(1L) + currentTimeMillis1);
        campaigns = builder.build();
        return campaigns;
    }
}
