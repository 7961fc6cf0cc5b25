/*
 * Open, empty Parcelable base class, whose parceling code @Parcelize generates.
 */
package com.daldero.library.net.entity.base

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class AppConfigData : Parcelable
