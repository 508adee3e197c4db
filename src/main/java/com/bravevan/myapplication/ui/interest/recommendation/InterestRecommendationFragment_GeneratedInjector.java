/*
 * Entry point installed in Hilt's FragmentComponent. The fragment component then exposes one
 * method that fills InterestRecommendationFragment's injected members, and code holding the
 * component casts it to this interface to call it.
 */
package com.bravevan.myapplication.ui.interest.recommendation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InterestRecommendationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InterestRecommendationFragment_GeneratedInjector {
  void injectInterestRecommendationFragment(
      InterestRecommendationFragment interestRecommendationFragment);
}
