/*
 * Declares the binder calls a client can make on the measurement service. These cover logging and
 * packaging events, reading the app instance id, session control, resetting and deleting data,
 * user and conditional properties, consent, default event parameters, and registering callbacks.
 * Every method can throw RemoteException, so callers must handle a failed cross-process call. Most
 * methods name the calling app through a zzr argument.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzap;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;

import java.util.List;

/**
 * Binder interface of the measurement service.
 */
public interface IMeasurementService extends IInterface {

    void logEvent(zzbh eventInfo, zzr callback) throws RemoteException;

    /**
     * Returns raw bytes instead of logging, and takes a String rather than a zzr with the event.
     */
    byte[] packageEventData(zzbh eventInfo, String context) throws RemoteException;

    public String getAppInstanceId(zzr appInfo) throws RemoteException;

    public void startNewSession(zzr appInfo) throws RemoteException;

    public void endSession(zzr appInfo) throws RemoteException;

    public void resetAnalyticsData(zzr appInfo) throws RemoteException;

    /**
     * Unlike getUserProperties, this takes no zzr and selects by strings alone.
     */
    public List getUserPropertiesAll(String originFilter, String context, String nameFilter, boolean eventFilters) throws RemoteException;

    public List getUserProperties(String originFilter, String param, boolean nameFilter, zzr appInfo) throws RemoteException;

    public void setUserAttribute(zzqb attribute, zzr appInfo) throws RemoteException;

    public void deleteAllUserData(zzr appInfo) throws RemoteException;

    public zzap getConsentSettings(zzr appInfo) throws RemoteException;

    void setDefaultEventParameters(Bundle defaultEventParameters, zzr appInfo) throws RemoteException;

    void disableDataCollection(zzr appInfo) throws RemoteException;

    public void storeConditionalProperty(zzai property, zzr appInfo) throws RemoteException;

    /**
     * Like getUserPropertiesAll, this takes only strings and no zzr.
     */
    public List getConditionalUserProperties(String originFilter, String context, String nameFilter) throws RemoteException;

    public List queryConditionalUserProperties(String originFilter, String nameFilter, zzr appInfo) throws RemoteException;

    public void recordTimedEvent(long context, String event, String param, String types) throws RemoteException;

    /**
     * The method is void, so any result can only reach the caller through the passed
     * ResultCallback.
     */
    public void requestPerformanceData(zzr appInfo, zzpc request, ResultCallback resultCallback) throws RemoteException;

    /**
     * Output goes through the passed EventCallback, such as EventCallbackStub, not a return value.
     */
    public void requestBundleCallback(zzr appInfo, Bundle param, EventCallback callback) throws RemoteException;

    public void registerEventListener(zzr appInfo, zzag listener) throws RemoteException;

    void refreshSessionState(zzr appInfo) throws RemoteException;

    void updateAppInfo(zzr appInfo) throws RemoteException;
}
