/*
 * Holds a navigation tree of leagues, players and teams and lets it travel through an Android
 * Parcel. Each type writes its fields in a fixed order, and its parcel constructor reads them back
 * in that same order, so a type's writer and reader must change together. Nested objects carry no
 * tags: a parent calls the child's writeToParcel and later reads it back with the child's CREATOR
 * at the same position. Lists are stored as an int count followed by that many items. Branch holds
 * Leaf entries, AllLeagues groups Branch entries under a key, and LeaguesNavItem pairs one hot
 * Branch with those groups.
 */
package com.mivetia.oksports.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FavourHotFollowListEntity(
    var leagues_nav: LeaguesNav,
    var player_nav: Branch,
    var team_nav: Branch
) : Parcelable {
    /**
     * Reads leagues, then players, then teams, matching writeToParcel; player_nav and team_nav
     * share the Branch layout, so swapping them would silently exchange the two sections rather
     * than fail.
     */
    constructor(parcel: Parcel) : this(
        LeaguesNav.CREATOR.createFromParcel(parcel),
        Branch.CREATOR.createFromParcel(parcel),
        Branch.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Children always receive 0, not the incoming flags.
        leagues_nav.writeToParcel(parcel, 0)
        player_nav.writeToParcel(parcel, 0)
        team_nav.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavourHotFollowListEntity> {
        override fun createFromParcel(parcel: Parcel): FavourHotFollowListEntity {
            return FavourHotFollowListEntity(parcel)
        }

        override fun newArray(size: Int): Array<FavourHotFollowListEntity?> {
            return arrayOfNulls(size)
        }
    }

    data class LeaguesNav(
        var key_tab: String = "", var list: LeaguesNavItem
    ) : Parcelable {
        /**
         * readString()!! throws if a null string sits in this slot; key_tab is written first, so
         * it must be read first.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            LeaguesNavItem.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key_tab)
            list.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LeaguesNav> {
            override fun createFromParcel(parcel: Parcel): LeaguesNav {
                return LeaguesNav(parcel)
            }

            override fun newArray(size: Int): Array<LeaguesNav?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class LeaguesNavItem(
        var hot_leagues: Branch,
        var all_leagues: MutableList<AllLeagues>
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            Branch.CREATOR.createFromParcel(parcel),
            mutableListOf<AllLeagues>().apply {
                // The count comes from the all_leagues.size written by writeToParcel; each pass
                // reads one AllLeagues and counts down, so a stored 0 gives an empty list.
                var size = parcel.readInt()
                while (size != 0) {
                    this.add(AllLeagues.CREATOR.createFromParcel(parcel))
                    size--
                }
            }) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            hot_leagues.writeToParcel(parcel, 0)
            // The size must come before the items so the reader knows how many records to consume;
            // writing 2 here means two AllLeagues records follow.
            parcel.writeInt(all_leagues.size)
            all_leagues.forEach { item ->
                item.writeToParcel(parcel, 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LeaguesNavItem> {
            override fun createFromParcel(parcel: Parcel): LeaguesNavItem {
                return LeaguesNavItem(parcel)
            }

            override fun newArray(size: Int): Array<LeaguesNavItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class AllLeagues(
        var key: String,
        var list: MutableList<Branch>
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            mutableListOf<Branch>().apply {
                // Same count-then-items layout as in LeaguesNavItem, here for the Branch entries
                // under this key.
                var size = parcel.readInt()
                while (size != 0) {
                    add(Branch.CREATOR.createFromParcel(parcel))
                    size--
                }
            }) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AllLeagues> {
            override fun createFromParcel(parcel: Parcel): AllLeagues {
                return AllLeagues(parcel)
            }

            override fun newArray(size: Int): Array<AllLeagues?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * SerializedName maps the JSON field league_list onto list for Gson; the other properties keep
     * their own names.
     */
    data class Branch(
        var key_tab: String,
        var key: String,
        var key_logo: String,
        @SerializedName("league_list")
        var list: MutableList<Leaf>
    ) : Parcelable {
        /**
         * Reads key_tab, key, key_logo, then the Leaf count and the Leaf records, in the same
         * order writeToParcel uses.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            mutableListOf<Leaf>().apply {
                var size = parcel.readInt()
                while (size != 0) {
                    add(Leaf.CREATOR.createFromParcel(parcel))
                    size--
                }
            }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key_tab)
            parcel.writeString(key)
            parcel.writeString(key_logo)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Branch> {
            override fun createFromParcel(parcel: Parcel): Branch {
                return Branch(parcel)
            }

            override fun newArray(size: Int): Array<Branch?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Leaf(
        var id: Int,
        var is_collect: Int,
        var logo: String,
        var name: String,
        var type: Int
    ) : Parcelable {
        /**
         * In the parcel a Leaf is int, int, string, string, int (id, is_collect, logo, name,
         * type), and the reads follow that exact order.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(is_collect)
            parcel.writeString(logo)
            parcel.writeString(name)
            parcel.writeInt(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Leaf> {
            override fun createFromParcel(parcel: Parcel): Leaf {
                return Leaf(parcel)
            }

            override fun newArray(size: Int): Array<Leaf?> {
                return arrayOfNulls(size)
            }
        }
    }
}
