/*
 * Declares an empty view model with no state or behaviour of its own.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.ViewModel

class SettingViewModel : ViewModel() {
}
