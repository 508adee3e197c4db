/*
 * Registers utility, ad, logging, notification and sorting classes with Koin for injection;
 * factory entries build a new instance on each lookup, while single entries are built once and
 * then shared by every consumer.
 */
package com.bravevan.data.restructure.di

import com.bravevan.data.restructure.ads.Common
import com.bravevan.data.restructure.ads.google.AdvertUtils
import com.bravevan.data.restructure.ads.pubmitc.PubMaticAd2
import com.bravevan.data.restructure.ads.taboola.TaboolaAd
import com.bravevan.data.restructure.analytics.error.FirebaseLogs
import com.bravevan.data.restructure.notification.NotificationManager
import com.bravevan.data.restructure.sorter.StoriesSorter
import com.bravevan.data.restructure.utils.AdsUtils
import com.bravevan.data.restructure.utils.DeviceConfigurationUtils
import com.bravevan.data.restructure.utils.ResourceUtils
import com.bravevan.data.restructure.utils.ScreenUtils
import org.koin.dsl.module

val utilsModule = module {

    factory { ResourceUtils() }
    factory { DeviceConfigurationUtils() }
    single { AdvertUtils() }
    single { ScreenUtils() }
    single { AdsUtils() }
    single { Common() }
    single { PubMaticAd2() }
    // Each get() resolves one constructor argument by type from the loaded modules, so a type with
    // no registration fails when FirebaseLogs is first created.
    single { FirebaseLogs(get(),get(),get()) }
    single { TaboolaAd() }
    single { NotificationManager() }
    factory { StoriesSorter() }
}
