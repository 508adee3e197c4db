package com.bravevan.utils

import android.content.res.Resources

/** The app's resources, for the ad url helpers that are built with them. */
class ResourceUtilsImpl(val resources: Resources)
