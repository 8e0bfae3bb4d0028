/*
 * Builds a new 500 ms TranslateAnimation that moves a view up by its own full height, which is
 * used to slide away the chatroom welcome bar.
 */
package com.mivetia.oksports.matches.chatroom

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

object WelcomeAnimationFactory {

    fun create(): TranslateAnimation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
            0.0f, Animation.RELATIVE_TO_SELF,
            0.0f, Animation.RELATIVE_TO_SELF,
            -1.0f
        )
        animation.duration = 500
        return animation
    }
}
