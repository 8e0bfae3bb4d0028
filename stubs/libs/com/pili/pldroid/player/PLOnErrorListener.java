/*
 * Stand-in for PLDroidPlayer (not served; live video is not rebuilt): the player's error callback; it returns
 * true when it has handled the error code.
 */
package com.pili.pldroid.player;

public interface PLOnErrorListener {

    boolean onError(int errorCode);
}
