/*
 * Stand-in for PLDroidPlayer (not served; live video is not rebuilt): the player's info callback, with the event
 * code and its extra value.
 */
package com.pili.pldroid.player;

public interface PLOnInfoListener {

    void onInfo(int what, int extra);
}
