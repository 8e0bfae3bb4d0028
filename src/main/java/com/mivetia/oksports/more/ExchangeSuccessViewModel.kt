/*
 * Holds the two LiveData streams the exchange success screen observes: a loading flag and the
 * customer-service jump data. This class itself never sets them.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mivetia.oksports.model.CustomerServiceGetEntity

class ExchangeSuccessViewModel: ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val serviceJumpData = MutableLiveData<CustomerServiceGetEntity>()

}
