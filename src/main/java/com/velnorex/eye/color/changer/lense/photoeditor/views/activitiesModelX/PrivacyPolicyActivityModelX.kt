package com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX

import androidx.activity.ComponentActivity

/** A screen that only unreached code names (the privacy button opens the policy's link instead). */
class PrivacyPolicyActivityModelX : ComponentActivity()
