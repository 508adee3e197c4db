/*
 * Closed set of row kinds for the developer list, so a when over DebugItem can be exhaustive. Four
 * kinds carry a value; the rest are plain classes compared by identity.
 */
package com.bravevan.myapplication.ui.debug.debugList

/**
 * One row of the developer screen's list; the type of the row picks its view holder.
 */
sealed class DebugItem

class DebugSeparate : DebugItem()

class FirebaseItem : DebugItem()

class MUIDTokenItem(val muid: String) : DebugItem()

class BcIDItem(val bcid: String) : DebugItem()

class FirebaseTokenItem : DebugItem()

/**
 * segments may be null, and null is distinct from an empty list.
 */
class SegmentElriFenItem(val segments: List<String>?) : DebugItem()

class DebugGoToStory : DebugItem()

class DebugGoToCampaign : DebugItem()

class DebugGoToAffiliateList : DebugItem()

class ShowCounter : DebugItem()

class ShowTrial : DebugItem()

class UpdateTrialDate : DebugItem()

class InterestItem : DebugItem()

class CustomAlert : DebugItem()

class ReplaceShareItem : DebugItem()

class LotmeText(val text: String) : DebugItem()

class SubscriptionItemListItem : DebugItem()

class RevenueCatItem : DebugItem()
