/*
 * Entry point cast from the fragment component in Hilt_CampaignListFragment.inject(). A
 * CampaignListFragment receives its dependencies through it once per instance.
 */
package com.bravevan.myapplication.ui.debug.campaignList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CampaignListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CampaignListFragment_GeneratedInjector {
  void injectCampaignListFragment(CampaignListFragment campaignListFragment);
}
