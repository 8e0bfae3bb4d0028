// The views TopicListActivity reads under their synthetic names (the kotlin-android-extensions plugin is gone).
package kotlinx.android.synthetic.main.activity_topic_list

import com.mivetia.oksports.home.topic.TopicListActivity

val TopicListActivity.srl_content get() = mViewBinding.srlContent
val TopicListActivity.rv_topic_list get() = mViewBinding.rvTopicList
val TopicListActivity.view_page_status get() = mViewBinding.viewPageStatus
