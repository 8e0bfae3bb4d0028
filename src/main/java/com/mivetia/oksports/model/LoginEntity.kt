/*
 * Keeps the signed-in user's profile, and every assignment to coins posts the new value on the
 * default EventBus.
 */
package com.mivetia.oksports.model

import e.a.a.event.UserCoinsNotifyEvent
import org.greenrobot.eventbus.EventBus

class LoginEntity {
    var coins: Int =0
        set(value) {
            // The event is posted before the field is written, so a handler run on the posting
            // thread that reads coins back still sees the old value.
            EventBus.getDefault().post(UserCoinsNotifyEvent(value))
            field = value
        }
    var api_token: String? = null
        private set
    var avatar: String? = null
    var mobile: String? = null
    var nickname: String? = null
    var team_badge_url:String? = null
    var user_id: String? = null
        private set
    var global_roaming: String? = null
    var is_register: Int? = 0
}
