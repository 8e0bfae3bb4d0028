/*
 * Holds three follow lists for leagues, players and teams, each a key plus a list of FollowNav
 * items. FollowsObject and FollowNav can be written to and rebuilt from an Android Parcel; the
 * outer class itself is not Parcelable. FollowsObject writes its key, the item count, then each
 * item. Its Creator reads them back in that order and hands each item to FollowNav.CREATOR, so
 * read order must mirror write order exactly.
 */
package com.mivetia.oksports.model

import android.os.Parcel
import android.os.Parcelable

data class FavourFollowListEntity(val leagues_nav:FollowsObject,val player_nav:FollowsObject,val team_nav:FollowsObject){
    data class FollowsObject(val key:String,val list : List<FollowNav>) :Parcelable{
        override fun describeContents(): Int {
            return 0;
        }
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            // The count goes before the items so createFromParcel knows how many FollowNav records
            // follow; a list of 3 writes 3 and then three item records.
            parcel.writeInt(list.size);
            list.forEach{
                it.writeToParcel(parcel,0);
            }
        }
        companion object{
            @JvmField val CREATOR: Parcelable.Creator<FollowsObject> = Creator()
        }
        class Creator:Parcelable.Creator<FollowsObject>{
            override fun newArray(size: Int): Array<FollowsObject?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): FollowsObject {
                val key = parcel.readString()!!;
                var size= parcel.readInt();
                val list= ArrayList<FollowNav>(size);
                // Counts down from the stored size, so a stored 0 yields an empty list and no item
                // reads.
                while (size!=0){
                    list.add(FollowNav.CREATOR.createFromParcel(parcel));
                    size--;
                }
                return FollowsObject(key,list);
            }

        }
        /**
         * selected is the only mutable field, and it survives parcelling as an int.
         */
        data class FollowNav(val color:String,val follow_num:String,val id:Int,val logo:String,val name:String,val team_logo:String, var selected:Boolean):Parcelable{
            override fun describeContents(): Int {
                return 0;
            }
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(color)
                parcel.writeString(follow_num);
                parcel.writeInt(id);
                parcel.writeString(logo);
                parcel.writeString(name);
                parcel.writeString(team_logo);
                // Stored as 1 or 0; createFromParcel treats any nonzero value as true.
                parcel.writeInt(if(selected) 1 else 0);
            }
            companion object{
                @JvmField val  CREATOR: Parcelable.Creator<FollowNav> = Creator();
            }
            class Creator:Parcelable.Creator<FollowNav>{
                override fun newArray(size: Int): Array<FollowNav?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(parcel: Parcel): FollowNav {
                    // Reads fields in exactly the order writeToParcel wrote them; changing the
                    // order on either side shifts every later field.
                    return FollowNav(parcel.readString()!!,parcel.readString()!!,parcel.readInt(),parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readInt()!=0);
                }
            }
        }
    }

}
