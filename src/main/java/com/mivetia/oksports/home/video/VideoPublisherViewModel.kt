/*
 * Loads one publisher's author info for the profile page and sends follow and unfollow requests.
 * loadAuthorInfo stores the id that getApiObservable2 passes to getAuthorInfo, then starts the
 * base class's load, with AuthorInfoEntity as the response type. doFollow posts followAuthor and
 * hands the outcome to VideoPublisherCallback.
 */
package com.mivetia.oksports.home.video

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.AuthorInfoEntity
import app.news.topic.VideoPublisherCallback
import app.net.request.RequestUtils
import io.reactivex.Observable

class VideoPublisherViewModel : BasePageSingleViewModel<AuthorInfoEntity>() {

    override fun getApiClass2(): Class<AuthorInfoEntity> {
        return AuthorInfoEntity::class.java
    }

    override fun getApiObservable2(): Observable<ApiBaseResponse<AuthorInfoEntity>> {
        return AppApplication.getServiceInterface()
                .getAuthorInfo(authorId)
    }

    /**
     * getApiObservable2 reads this whenever it builds the request. It is empty until
     * loadAuthorInfo first sets it.
     */
    private var authorId: String = ""

    fun loadAuthorInfo(activity: Activity, change: Boolean, id: String) {
        // Stored before loadData so the request built for this load uses the new id.
        authorId = id
        loadData(activity, change)
    }

    /**
     * The activity observes this and re-enables the follow button once it holds true.
     */
    var followResult = MutableLiveData<Boolean>()

    //关注或取关
    fun doFollow(activity: Activity
                 , postResult: Int
                 , author_id: String) {
        // postResult is 1 to follow and 0 to unfollow, chosen by the activity from the button's
        // selected state. The callback receives the view model, that value and the author id.
        RequestUtils.request(AppApplication.getServiceInterface()
                .followAuthor(author_id, postResult), String::class.java)
                .subscribe(VideoPublisherCallback(this
                        , postResult
                        , author_id
                        , activity
                        , activity))
    }


}
