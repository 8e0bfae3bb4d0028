/*
 * When a SoundPool load finishes with status 0, meaning success, it plays the stored sound id once
 * at full volume.
 */
package app.sports.util

import android.media.SoundPool

class SoundLoadListener(private val soundId: Int) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(pool: SoundPool, sampleId: Int, status: Int) {
        if (status == 0) {
            pool.play(soundId, 1f, 1f, 1, 0, 1f)
        }
    }
}
