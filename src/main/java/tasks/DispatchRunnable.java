/*
 * Runs one deferred action chosen by an integer opcode, casting its two untyped arguments to
 * whatever that opcode needs. Opcodes 0 to 6 deliver a task exception to a failure listener,
 * finish a sign-in and hand its result to a connection callback, forward a parsed URI, pass a
 * video event on, run a wrapped Runnable while capturing runtime errors, record elapsed time, and
 * queue measurement items; any other opcode loads stored ad preferences into a manager. Because
 * the arguments are only cast inside run, a wrong pairing of opcode and argument types shows up as
 * a ClassCastException when the task runs, not when it is built.
 */
package tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.c_2;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.Ay;
import com.google.android.gms.internal.ads.Fm;
import com.google.android.gms.internal.ads.KO;
import com.google.android.gms.internal.ads.Pm;
import com.google.android.gms.internal.ads.Um;
import com.google.android.gms.internal.ads.rk_2;
import com.google.android.gms.internal.ads.sc_2;
import com.google.android.gms.internal.ads.ym_2;
import com.google.android.gms.measurement.internal.zzov;
import com.google.android.gms.signin.internal.zak;

import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import adprefs.AdSharedPreferenceManager;
import adprefs.ErrorLog;

import app.measurement2.AdManager;
import app.measurement2.MeasurementQueue;
import app.measurement2.MeasurementStore;

import config.ClientSingletons;

import logging.Log2;

import runtime.AppRuntime;
import runtime.LatencyReporter;

import signin.ConnectionCallback;
import signin.SignInCoordinator;

import util.Checks;

/**
 * Runs one of several deferred tasks, selected by an opcode, on the two stored arguments.
 */
public final class DispatchRunnable implements Runnable
{
	/**
	 * Holds the argument cast first by each case, such as the listener completion, the sign-in
	 * coordinator, the URI string or the Context.
	 */
	public final Object firstArg;
	public final int opcode;
	public final Object secondArg;

	/**
	 * Stores the arguments in the order given; the four-argument constructor below swaps them.
	 */
	public DispatchRunnable(int opcode1, Object obj, Object obj1) {
		this.opcode = opcode1;
		this.firstArg = obj;
		this.secondArg = obj1;
	}

	@Override
	public final void run() {
		// Every value other than 0 to 6 falls through to the preference-loading default branch.
		switch (opcode) {
			case 0:
				// The listener is read and called while holding the completion's lock, so the call
				// cannot interleave with other code that holds the same lock; a null listener
				// makes this a no-op.
				synchronized (((FailureListenerCompletion) firstArg).lock) {
					OnFailureListener listener = ((FailureListenerCompletion) firstArg).listener;
					if (listener != null) {
						Exception exception = ((Task2) secondArg).getException();
						// The task must have finished with an exception here; a null one fails
						// this check before the listener is called.
						Checks.checkNotNull(exception);
						listener.onFailure(exception);
					}
				}
				return;

			case 1:
				zak response = (zak) secondArg;
				ConnectionResult result = response.b;
				// Each of the three outcomes below ends by disconnecting signInClient, so the
				// sign-in client is released however the response turns out.
				if (result.n()) {
					zav resolveResponse = response.c;
					Checks.checkNotNull(resolveResponse);
					ConnectionResult accountResult = resolveResponse.c;
					// When result.n() holds but the account result's n() does not, the account
					// result, not the outer one, is reported as the failure.
					if (!accountResult.n()) {
						String resultText = String.valueOf(accountResult);
						Exception trace = new Exception();
						Log.wtf("SignInCoordinator", (new StringBuilder(resultText.length() + 48))
								.append("Sign-in succeeded with resolve account failure: ").append(resultText).toString(), trace);
						SignInCoordinator coordinator = ((SignInCoordinator) firstArg);
						coordinator.connectionCallback.onConnectionFailed(accountResult);
						coordinator.signInClient.disconnect();
						return;
					}
					SignInCoordinator coordinator = ((SignInCoordinator) firstArg);
					ConnectionCallback callback = coordinator.connectionCallback;
					IBinder binder = resolveResponse.b_4;
					com.google.android.gms.common.internal.b accessor;
					if (binder == null) {
						accessor = null;
					} else {
						// When the binder has no local object of the accessor type, it is wrapped
						// in c_2 with the same interface descriptor.
						IInterface iinterface1 = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
						if (!(iinterface1 instanceof com.google.android.gms.common.internal.b)) {
							accessor = new c_2(binder, "com.google.android.gms.common.internal.IAccountAccessor");
						}
						else {
							accessor = (com.google.android.gms.common.internal.b) iinterface1;
						}
					}
					Set scopes;
					// Both an accessor and the coordinator's scopes are needed; if either is null
					// the callback gets a failure result instead.
					if (accessor != null && (scopes = coordinator.scopes) != null) {
						callback.accountAccessor = accessor;
						callback.scopes = scopes;
						// The accessor and scopes are stored on the callback either way, but the
						// service request is only sent if the callback is already connected.
						if (callback.connected) {
							callback.client.requestService(accessor, scopes);
						}
					} else {
						Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
						callback.onConnectionFailed(new ConnectionResult(4));
					}
					coordinator.signInClient.disconnect();
					return;
				}
				else {
					SignInCoordinator coordinator = ((SignInCoordinator) firstArg);
					coordinator.connectionCallback.onConnectionFailed(result);
					coordinator.signInClient.disconnect();
					return;
				}

			case 2:
				Uri uri = Uri.parse((String) firstArg);
				Fm fm = ((Pm) (((Um) secondArg).b.a)).f0;
				// Without f0 there is nowhere to deliver the URI, so the message is logged and
				// dropped.
				if (fm == null) {
					Log2.logMessage("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
					return;
				}
				else {
					fm.v(uri);
					return;
				}

			case 3:
				JSONObject event = (JSONObject) firstArg;
				((ym_2) secondArg).s("onVideoEvent", event);
				return;

			case 4:
				Runnable task = (Runnable) firstArg;
				KO ko = (KO) secondArg;
				try {
					// Only RuntimeExceptions are caught and passed with a message prefix to
					// ko.c.a; Errors still propagate out of run.
					task.run();
				}
				catch (RuntimeException runtimeexception) {
					ko.c.a("error caused by ", new Object[] { runtimeexception });
				}
				return;

			case 5:
				AppRuntime.instance.clock.getClass();
				// firstArg must be a start time taken from elapsedRealtime; for example, a start
				// of 5000 and a current reading of 5300 gives 300 ms.
				long elapsed = SystemClock.elapsedRealtime() - (Long) firstArg;
				LatencyReporter.record((Ay) secondArg, "", elapsed);
				return;

			case 6:
				MeasurementQueue queue = (MeasurementQueue) secondArg;
				queue.checkOnWorkerThread();
				// Items are only queued on API level 30 and above; on older levels the list is
				// ignored.
				if (Build.VERSION.SDK_INT >= 30) {
					MeasurementStore store = ((AdManager) queue.host).store;
					AdManager.checkInitialized(store);
					List<zzov> list = (List<zzov>) firstArg;
					SparseArray sparsearray = store.readTimestamps();
					for (int i = 0; i < list.size(); i++) {
						zzov item = list.get(i);
						long l = item.b;
						int j = item.c;
						// Queue only items newer than the timestamp already stored for their key.
						if (!sparsearray.contains(j) || (Long) sparsearray.get(j) < l) {
							queue.pendingItems().add(item);
						}
					}
					// Processing runs once after the whole list has been filtered, not per item.
					queue.processPending();
				}
				return;

			default:
				Context context = (Context) firstArg;
				AdSharedPreferenceManager manager = (AdSharedPreferenceManager) secondArg;
				// The preferences file is opened in mode 0, MODE_PRIVATE; this and edit() sit
				// outside the try block, so a failure in them is not caught by the handler below.
				SharedPreferences sharedpreferences = context.getSharedPreferences("admob", 0);
				android.content.SharedPreferences.Editor editor = sharedpreferences.edit();
				try {
					Object lock = manager.lock;
					// All fields are replaced under the manager's lock so other code that takes
					// the same lock never sees a half-loaded set.
					synchronized (lock) {
						manager.preferences = sharedpreferences;
						manager.editor = editor;
						NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
						// Each read passes the field's current value as its default, so a key
						// missing from the file leaves that field unchanged.
						manager.useHttps = manager.preferences.getBoolean("use_https", manager.useHttps);
						manager.contentUrlOptedOut = manager.preferences.getBoolean("content_url_opted_out", manager.contentUrlOptedOut);
						manager.contentUrlHashes = manager.preferences.getString("content_url_hashes", manager.contentUrlHashes);
						manager.gadIdless = manager.preferences.getBoolean("gad_idless", manager.gadIdless);
						manager.contentVerticalOptedOut = manager.preferences.getBoolean("content_vertical_opted_out", manager.contentVerticalOptedOut);
						manager.contentVerticalHashes = manager.preferences.getString("content_vertical_hashes", manager.contentVerticalHashes);
						manager.versionCode = manager.preferences.getInt("version_code", manager.versionCode);
						// When both flags are set the stored settings JSON and timestamp are not
						// read; a fresh rk_2 is built instead.
						if ((Boolean) sc_2.g.c() && ClientSingletons.instance.settings.enabled) {
							manager.appSettings = new rk_2("", 0L);
						}
						else {
							String settingsJson = manager.preferences.getString("app_settings_json", manager.appSettings.e);
							long lastUpdateMs = manager.preferences.getLong("app_settings_last_update_ms", manager.appSettings.f);
							manager.appSettings = new rk_2(settingsJson, lastUpdateMs);
						}
						manager.appLastBackgroundTimeMs = manager.preferences.getLong("app_last_background_time_ms", manager.appLastBackgroundTimeMs);
						manager.requestInSessionCount = manager.preferences.getInt("request_in_session_count", manager.requestInSessionCount);
						manager.firstAdRequestTimeMs = manager.preferences.getLong("first_ad_req_time_ms", manager.firstAdRequestTimeMs);
						manager.neverPoolSlots = manager.preferences.getStringSet("never_pool_slots", manager.neverPoolSlots);
						manager.displayCutout = manager.preferences.getString("display_cutout", manager.displayCutout);
						manager.appMeasurementNpa = manager.preferences.getInt("app_measurement_npa", manager.appMeasurementNpa);
						manager.sdAppMeasureNpa = manager.preferences.getInt("sd_app_measure_npa", manager.sdAppMeasureNpa);
						manager.emptyKeyLongValue = manager.preferences.getLong("", manager.emptyKeyLongValue);
						manager.inspectorInfo = manager.preferences.getString("inspector_info", manager.inspectorInfo);
						manager.linkedDevice = manager.preferences.getBoolean("linked_device", manager.linkedDevice);
						manager.linkedAdUnit = manager.preferences.getString("linked_ad_unit", manager.linkedAdUnit);
						manager.inspectorUiStorage = manager.preferences.getString("inspector_ui_storage", manager.inspectorUiStorage);
						manager.emptyKeyStringValue = manager.preferences.getString("", manager.emptyKeyStringValue);
						manager.gadHasConsentForCookies = manager.preferences.getInt("gad_has_consent_for_cookies", manager.gadHasConsentForCookies);
						try {
							// A missing key parses as an empty object; if the stored text is not
							// valid JSON, the error is logged and the previous
							// nativeAdvancedSettings value is kept.
							manager.nativeAdvancedSettings = new JSONObject(manager.preferences.getString("native_advanced_settings", "{}"));
						}
						catch (JSONException jsonexception) {
							Log2.logThrowable("Could not convert native advanced settings to json object", jsonexception);
						}
						// Called last, still inside the lock, after every field has been loaded.
						manager.onPreferencesLoaded();
					}
				}
				catch (Throwable throwable) {
					// Any failure during loading is both reported and logged, then swallowed so
					// run returns normally.
					AppRuntime.instance.exceptionReporter.report("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", throwable);
					ErrorLog.logError("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", throwable);
					return;
				}
				return;
		}
	}

	/**
	 * Takes the arguments in reverse order to the three-argument constructor: obj becomes
	 * secondArg and obj1 becomes firstArg; the boolean is not stored.
	 */
	public DispatchRunnable(int opcode2, Object obj, Object obj1, boolean flag) {
		opcode = opcode2;
		secondArg = obj;
		firstArg = obj1;
	}
}
