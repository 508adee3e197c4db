/*
 * Entry point that Hilt's fragment component implements. Once cast to this type, the component can
 * inject an InterestFragment's fields during attach.
 */
package com.bravevan.myapplication.ui.interest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InterestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InterestFragment_GeneratedInjector {
  void injectInterestFragment(InterestFragment interestFragment);
}
