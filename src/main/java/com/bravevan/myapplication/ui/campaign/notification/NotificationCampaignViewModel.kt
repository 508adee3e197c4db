/*
 * Detects that notifications are off, asks the UI to open the system setting, and later reports
 * whether that trip to the setting turned them on.
 */
package com.bravevan.myapplication.ui.campaign.notification

import androidx.lifecycle.ViewModel
import com.bravevan.domain.notification.MyNotificationManager
import com.bravevan.myapplication.utils.SingleLiveEvent
import javax.inject.Inject

class NotificationCampaignViewModel @Inject constructor(
    private val myNotificationManager: MyNotificationManager
) : ViewModel() {

    var willOpenSetting = false
    val openNotificationSetting = SingleLiveEvent<Unit>()
    val dismissDialog = SingleLiveEvent<Unit>()

    fun checkWhereNotificationWhereDisabled(){
       if (!myNotificationManager.checkNotificationsEnabled()) {
           openNotificationSetting.postValue(Unit)
           willOpenSetting = true
       }
    }

    /**
     * True only if checkWhereNotificationWhereDisabled found them disabled and they are enabled
     * now; if they were already on at the first check, this stays false.
     */
    fun notificationEnabled(): Boolean {
        return willOpenSetting && myNotificationManager.checkNotificationsEnabled()
    }
}
