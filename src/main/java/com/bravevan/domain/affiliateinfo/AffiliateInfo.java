package com.bravevan.domain.affiliateinfo;

import com.bravevan.domain.firebase.prefs.Prefs;

/**
 * The publishing site (affiliate) the app shows, with its features and section titles. The site
 * comes from Prefs (debugAffiliate, default "nj.com"), so the debug menu can switch it; the other
 * values are the same for every site.
 */
public class AffiliateInfo {

    private final Prefs prefs;

    public AffiliateInfo(Prefs prefs) {
        this.prefs = prefs;
    }

    /** The site's host, e.g. "nj.com". */
    public String getAffiliateName() {
        // Not cached here. Each call reads Prefs, so a switch made in the debug menu shows up in
        // later calls.
        return prefs.getDebugAffiliate();
    }

    /** The site's host without ".com", e.g. "nj"; the servers' paths take this one. */
    public String getAffiliateWithoutCom() {
        // Servers' paths use this short form, so it also follows the debug switch.
        return prefs.getDebugAffiliateWithoutCom();
    }

    public String getAffiliateAbr() {
        return getAffiliateWithoutCom();
    }

    public String getAffiliateUrl() {
        // Has no trailing slash, so each path appended to it must start with "/".
        return "https://www." + getAffiliateName();
    }

    public String getAppName() {
        return getAffiliateWithoutCom();
    }

    public String getPackageName() {
        // Fixed, like the values below that do not read Prefs. It does not change when the debug
        // affiliate changes.
        return "com.bravevan.myapplication";
    }

    public String getBuildNumber() {
        return "1.0";
    }

    public String getAppConfigurationUrl() {
        // Keyed by the short name, so the configuration follows the affiliate chosen in the debug
        // menu.
        return "https://api.newsgroup.example/configuration/" + getAffiliateWithoutCom();
    }

    public String getPrivacyPolicyUrl() {
        // Built from getAffiliateUrl, so it follows the current affiliate.
        return getAffiliateUrl() + "/privacy-policy/";
    }

    public String getUserAgreementUrl() {
        return getAffiliateUrl() + "/user-agreement/";
    }

    public String getFeedbackAddress() {
        return "feedback@" + getAffiliateName();
    }

    /** The key of the sections menu on the categories server. */
    public String getSideMenuKey() {
        return "side-menu";
    }

    public boolean isSport() {
        return false;
    }

    public boolean isOldFeedSupported() {
        return false;
    }

    public boolean isPubmaticEnabled() {
        return true;
    }

    public boolean getNativoEnabled() {
        return true;
    }

    public boolean getBookmarkedEnabled() {
        return true;
    }

    public boolean getHasSubscriptionFeature() {
        return true;
    }

    public boolean getHasLoginFeature() {
        return true;
    }

    public boolean getDebugScreenEnabled() {
        return true;
    }

    public boolean getTopStoriesEnabled() {
        return true;
    }

    public boolean getLatestNewsEnabled() {
        return true;
    }

    public boolean getNewsEnabled() {
        return true;
    }

    public boolean getSportsEnabled() {
        return true;
    }

    public boolean getLifeEnabled() {
        return true;
    }

    public String getSportsTopStoriesUrl() {
        // Ends in the short name, which keeps it in step with the current affiliate.
        return "https://api.newsgroup.example/topstories/sports/" + getAffiliateWithoutCom();
    }

    public String getLatestNewsSection() {
        return "latest-news";
    }

    /** A tag that narrows the latest-news feed; empty for none. */
    public String getLatestNewsTag() {
        return "";
    }

    public String getToolbarTopStoriesTitle() {
        return "Top Stories";
    }

    public String getToolbarLatestNewsTitle() {
        return "Latest News";
    }

    public String getToolbarNewsTitle() {
        return "News";
    }

    public String getToolbarSportsTitle() {
        return "Sports";
    }

    public String getToolbarLifeTitle() {
        return "Life";
    }

    public String getSideMenuTopStoriesTitle() {
        // The side menu titles reuse the toolbar titles, so changing a toolbar title changes both.
        return getToolbarTopStoriesTitle();
    }

    public String getSideMenuLatestNewsTitle() {
        return getToolbarLatestNewsTitle();
    }

    public String getSideMenuNewsTitle() {
        return getToolbarNewsTitle();
    }

    public String getSideMenuSportsTitle() {
        return getToolbarSportsTitle();
    }

    public String getSideMenuLifeTitle() {
        return getToolbarLifeTitle();
    }

    /** One ad slot after this many stories in a feed; must be positive. */
    public int getAdInRiverAfter() {
        // TopStoriesPhoneSorter adds an ad after every 5 stories. A value of zero or less turns
        // those ads off.
        return 5;
    }

    public String getAdNetworkId() {
        return "";
    }

    public String getAdAppName() {
        return getAffiliateWithoutCom();
    }

    public String getAdOmnitureAppName() {
        return getAffiliateWithoutCom();
    }

    public String getPubmaticProfileId() {
        return "";
    }

    public String getTaboola() {
        return "";
    }

    public String getPianoAid() {
        return "";
    }

    /** The RevenueCat key; empty means the store SDK is not configured. A deployment setting,
     *  kept as a placeholder like the other keys. */
    public String getRevenueCatApiKey() {
        return "YOUR_REVENUECAT_API_KEY";
    }
}
