/*
 * Opens the favorite search screen at route "/favorite/search". It parses the JSON text in
 * UserDataCache.logBuffer into a FavourHotFollowListEntity. It passes that entity, or null if
 * parsing throws, to a new FavoriteSearchFragment under the key "FavourHotFollowListEntity". It
 * then puts the fragment into fl_content.
 */
package com.mivetia.oksports.favorites

import android.os.Bundle
import androidx.fragment.app.Fragment
import gsonadapter.ToastUtils
import app.cache.UserDataCache
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivetia.frame.base.ApiBaseActivity2
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityFavoriteSearchBinding
import com.mivetia.oksports.model.FavourHotFollowListEntity

@Route(path = "/favorite/search")
class FavoriteSearchActivity : ApiBaseActivity2<ActivityFavoriteSearchBinding>() {

    private var entity: FavourHotFollowListEntity? = null

    override fun initData(savedInstanceState: Bundle?) {
        entity = try {
            ToastUtils.getGson().fromJson(
                UserDataCache.logBuffer.toString(),
                FavourHotFollowListEntity::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val fragment: Fragment = FavoriteSearchFragment()
        val bundle = Bundle()
        bundle.putParcelable("FavourHotFollowListEntity", entity)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, fragment, FavoriteSearchFragment::class.java.simpleName).commitAllowingStateLoss()
    }
}
