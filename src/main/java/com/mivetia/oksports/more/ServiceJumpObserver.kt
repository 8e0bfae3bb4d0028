/*
 * Passes each customer-service entity to RouteNavigator.navigateByCode, using code 0 and an empty
 * list when the entity or its fields are null.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.Observer
import com.mivetia.oksports.model.CustomerServiceGetEntity
import app.sports.util.misc.RouteNavigator

object ServiceJumpObserver : Observer<CustomerServiceGetEntity> {
    override fun onChanged(entity: CustomerServiceGetEntity?) {
        RouteNavigator.navigateByCode(
            entity?.service_jump_code ?: 0,
            entity?.service_jump_data ?: ArrayList(),
            true
        )
    }
}
