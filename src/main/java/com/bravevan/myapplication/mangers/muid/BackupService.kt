/*
 * Backup agent that saves and restores a single value: the "muid" string stored in the shared
 * preferences reached through PrefsHolder. onBackup writes that value as one entity keyed "muid".
 * onRestore walks every restored entity and writes a matching one back into the same preferences.
 */
package com.bravevan.myapplication.mangers.muid

import android.app.backup.BackupAgent
import android.app.backup.BackupDataInput
import android.app.backup.BackupDataOutput
import android.os.ParcelFileDescriptor
import app.logging.PrefsHolder

/**
 * Permits backup and restore of the device assigned muid
 */
class BackupService : BackupAgent() {
    override fun onBackup(
        oldState: ParcelFileDescriptor?,
        data: BackupDataOutput?,
        newState: ParcelFileDescriptor?,
    ) {
        // If the preferences are unavailable or no muid is stored, nothing is written and the
        // backup holds no entity.
        val userId = PrefsHolder.prefs?.getString("muid", null)
        userId?.let {
            val bytes = it.toByteArray()
            data?.writeEntityHeader("muid", bytes.size)
            data?.writeEntityData(bytes, bytes.size)
        }
    }

    override fun onRestore(
        data: BackupDataInput?,
        appVersionCode: Int,
        newState: ParcelFileDescriptor?,
    ) {
        // A null data stream ends the loop at once, because null == true is false.
        while (data?.readNextHeader() == true) {
            val key = data.key
            val dataSize = data.dataSize

            if (key == "muid") {
                val dataBuffer = ByteArray(dataSize)
                data.readEntityData(dataBuffer, 0, dataSize)
                // Kotlin's String(ByteArray) and toByteArray() both use UTF-8, so the restored
                // string matches the one backed up.
                val muid = String(dataBuffer)
                PrefsHolder.prefs?.edit()?.putString("muid", muid)?.apply()
            }
            data.skipEntityData()
        }
    }
}
