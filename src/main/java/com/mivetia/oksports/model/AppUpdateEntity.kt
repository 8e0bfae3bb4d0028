package com.mivetia.oksports.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable because it reaches UpdateDialogFragment through the fragment arguments.
 */
@Parcelize
data class AppUpdateEntity(
    val version_code: String?,
    val version_number: String,
    val content: String,
    val enforce: String,
    val download_url: String
) : Parcelable
