/*
 * Holds the Koin construction function for AdCache, which pulls its two ad dependencies and its
 * affiliate info from the scope.
 */
package com.bravevan.myapplication.ui.articles.di

import com.bravevan.affiliateinfo.AffiliateInfo
import com.bravevan.data.restructure.ads.google.AdViewGenerator
import com.bravevan.data.restructure.ads.pubmitc.PubMaticAd2
import com.bravevan.myapplication.utils.cache.AdCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory that builds an AdCache from scoped dependencies.
internal object FeedsModuleLambda11 : Function2<Scope, ParametersHolder, AdCache> {
  /**
   * Resolves PubMaticAd2, AdViewGenerator and AffiliateInfo in that order, without qualifiers or
   * parameters. The incoming params are unused, and any type without an unqualified definition in
   * the scope makes the call throw.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AdCache = AdCache(scope.get(clazz =
      PubMaticAd2::class, qualifier = null, parameters = null), scope.get(clazz =
      AdViewGenerator::class, qualifier = null, parameters = null), scope.get(clazz =
      AffiliateInfo::class, qualifier = null, parameters = null))
}
