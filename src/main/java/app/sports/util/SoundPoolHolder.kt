package app.sports.util

import android.media.SoundPool

// 音效池
object SoundPoolHolder {
    // 音效池
    var soundPool: SoundPool? = null
    // 是否启用音效播放
    var soundEnabled: Boolean = false
}
