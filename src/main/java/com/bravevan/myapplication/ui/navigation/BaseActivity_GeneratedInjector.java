/*
 * Entry point installed in ActivityComponent. Hilt_BaseActivity.inject() casts the activity
 * component to it and calls injectBaseActivity once, when the activity's context first becomes
 * available.
 */
package com.bravevan.myapplication.ui.navigation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
