package com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX

import android.app.Activity

/** A screen that only unreached code names (a permission dialog that nothing builds). */
class MainScreenActivityModelX : Activity()
