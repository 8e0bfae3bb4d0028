/*
 * Runnable that hides the chatroom welcome bar. If the fragment's binding exists and llWelcome is
 * visible, it clears fragment.welcomeVisible, starts fragment.welcomeAnimation on the bar and sets
 * the bar to GONE. It does nothing when the binding is gone or the bar is not visible, so running
 * it again is harmless.
 */
package app.chatroom

import android.view.View
import android.widget.LinearLayout
import com.mivetia.oksports.databinding.FragmentChatroomBinding
import com.mivetia.oksports.matches.chatroom.ChatroomFragment

class ChatroomWelcomeHideTask(private val fragment: ChatroomFragment) :
    Runnable {
                override fun run() {
                        val binding: FragmentChatroomBinding? = fragment.mViewBinding
                        if (binding != null) {
                            val llWelcome: LinearLayout? = binding.llWelcome
                            if (llWelcome != null) {
                                if (llWelcome.visibility == View.VISIBLE) {
                                    fragment.welcomeVisible = false
                                    llWelcome.startAnimation(fragment.welcomeAnimation)
                                    llWelcome.visibility = View.GONE
                                }
                            }
                        }
                }
}
