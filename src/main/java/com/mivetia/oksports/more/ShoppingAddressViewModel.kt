/*
 * Holds the three Boolean LiveData that ShoppingAddressActivity observes for loading, save success
 * and update success.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ShoppingAddressViewModel : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()

    val saveSuccess = MutableLiveData<Boolean>()

    val updateSuccess = MutableLiveData<Boolean>()

}
