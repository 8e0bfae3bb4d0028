package com.mivetia.oksports.home

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.mivetia.oksports.R
import androidx.viewpager.widget.ViewPager
import app.home.listeners.MessageLogicDataCallback
import ui.tab.UnreadBadgeTab
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.databinding.ActivityMessageBinding
import com.mivetia.oksports.model.UnReadMessage
import app.net.request.RequestUtils

@Route(path = "/home/message")
class MessageActivity : ApiBaseActivity<ActivityMessageBinding, MessageLogicViewModel>() {
    private val tabHelper = lazy { UnreadBadgeTab() }

    lateinit var messageAdapter: MessageAdapter

    override fun initData(savedInstanceState: Bundle?) {
        bindBackButton()
        val titleTextView = findViewById<TextView>(R.id.title)
        val paint = titleTextView.paint
        paint.isFakeBoldText = true
        setToolbarTitle(getString(R.string.message_title))
        messageAdapter = MessageAdapter(this, supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        mViewBinding.vpContent.adapter = messageAdapter
        tabHelper.value
            .bind(
                mViewBinding.vpContent, mViewBinding.tlTab, messageAdapter.titles, 0
            )
        mViewBinding.vpContent.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    val tab = mViewBinding.tlTab.getTabAt(1)
                    if (tab != null) {
                        tabHelper.value.setUnreadCount(tab, 0)
                    }
                } else if (position == 2) {
                    val tab = mViewBinding.tlTab.getTabAt(2)
                    if (tab != null) {
                        tabHelper.value.setUnreadCount(tab, 0)
                    }
                }
            }
        })
    }

    override fun initView() {
        viewModel.unReadMessageLiveData.observe(this, object : Observer<UnReadMessage> {
            override fun onChanged(t: UnReadMessage?) {
                if (t != null) {
                    tabHelper.value.setUnreadCount(mViewBinding.tlTab.getTabAt(1)!!, t.notice_unread.toInt())
                    tabHelper.value.setUnreadCount(mViewBinding.tlTab.getTabAt(2)!!, t.predict_unread.toInt())
                }
            }
        })

        val observer = AppApplication.getServiceInterface()
            .getUnreadMessage()
        RequestUtils.request(observer, UnReadMessage::class.java)
            .subscribe(MessageLogicDataCallback(viewModel))
    }

    class MessageAdapter(context: Context, fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
        val titles = mutableListOf<String>()

        init {
            val listStringOrNull = context.resources?.getStringArray(R.array.message_tabs)?.toList()
            if (listStringOrNull != null) titles.addAll(listStringOrNull)
        }

        override fun getItem(position: Int): Fragment {
            val bundle = Bundle()
            bundle.putInt("message_type", position)
            return MessageFragment().apply {
                arguments = bundle
            }
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }
}
