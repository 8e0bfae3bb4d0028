/*
 * Tracks which chatroom is joined and builds an encrypted client payload. enterChatroom posts JSON
 * room requests on the default EventBus. When moving away from a joined room, it first posts an
 * event with code 20002 for the old room. It then posts an event with code 20001 for the new room
 * and records that room as joined with state 2. buildEncryptedPayload puts a seconds timestamp, a
 * fixed app tag and the device id's last five characters into a JSON object, encrypts it with an
 * RSA public key, and returns the result as Base64.
 */
package app.chatroom

import org.greenrobot.eventbus.EventBus
import android.util.Base64
import e.a.a.event.ReqChatroomEvent
import com.google.gson.JsonObject
import com.mivetia.oksports.model.local.chatroom.EventMsg
import com.mivetia.oksports.model.local.chatroom.Type1EventData
import gsonadapter.ToastUtils
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object ChatroomRoomSession {
    /**
     * Room last requested by enterChatroom; it is null until the first call.
     */
    @JvmField
    var currentRoomId: String? = null
    // The current room counts as joined while this is 1 or 2
    @JvmField
    var currentRoomState = 0

    @JvmStatic
    fun enterChatroom(room_id: String) {
        val logMsg = StringBuilder().run {
            append("ChatroomFragment->reqEnterChatroom curRoomId=")
            append("$currentRoomId room_id = ")
            append("$room_id curRoomState = ")
            append("$currentRoomState")
        }.toString()
        // Leaving a joined room for a different one. For example, with current room "A" in state
        // 2, a call with "B" posts the 20002 event for "A" before the 20001 event for "B".
        if (room_id != currentRoomId && currentRoomId != null && currentRoomState > 0 && currentRoomState < 3) {
            val event = EventMsg<Type1EventData>(
                20002,
                Type1EventData(currentRoomId!!)
            )
            EventBus.getDefault().post(ReqChatroomEvent(ToastUtils.getGson().toJson(event)))
        }
        // Entering the room that is already joined returns early, so no second join is posted. A
        // state of 0, or of 3 and above, falls through and sends the join again.
        if (currentRoomId == room_id && currentRoomState > 0 && currentRoomState < 3){
            return
        }
        val event: EventMsg<Type1EventData> =
            EventMsg<Type1EventData>(20001, Type1EventData(room_id))
        val eventBus = EventBus.getDefault()
        eventBus.post(ReqChatroomEvent(ToastUtils.getGson().toJson(event)))
        // The new room is marked joined as soon as the request is posted, without waiting for any
        // reply.
        currentRoomId = room_id
        currentRoomState = 2
    }


    @JvmStatic
    fun buildEncryptedPayload(deviceId: String): String {
        // Only ids longer than five characters give a salt. For example, "abcdefgh" gives "defgh",
        // while "abcde" gives an empty salt.
        val s = if (deviceId.length > 5) {
            deviceId.substring(deviceId.length - 5)
        } else {
            ""
        }
        val obj = JsonObject()
        // The timestamp is in whole seconds since the epoch, not in milliseconds.
        obj.addProperty("time", System.currentTimeMillis() / 1000)
        obj.addProperty("app", "oksportsapp")
        obj.addProperty("salt", s)
        val objJson = obj.toString()
        var encodedData: String? = null
        if (null != objJson) {
            var rs: ByteArray? = null
            try {
                // 0、秘钥
                val publicKeyString =
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC7VmkKDzAVIbpb4TcgF5aRAR9D\n"+
                            "L0UZdRNSckPnOqbIJl5i4BVVDHQppnDTRk2jh0MKM4TC40IpZApEH0/bLoSzfJd/\n"+
                            "nIDm/pDaKf5gPRf7aw8y7/qsMbGS1voO4EeQV7k+2+v2UFEDLW8x9mwzgn6U/Fz6\n"+
                            "j7dvJNcEWnVEixCrPwIDAQAB"
                //1、公钥加密
                val cipher: Cipher =
                    Cipher.getInstance("RSA/ECB/PKCS1Padding")
                // The decoded bytes are parsed as an X.509 SubjectPublicKeyInfo encoding of an RSA
                // key.
                val keySpecPub: X509EncodedKeySpec = X509EncodedKeySpec(Base64.decode(publicKeyString, Base64.NO_WRAP))
                val publicKey: RSAPublicKey = KeyFactory.getInstance("RSA").generatePublic(keySpecPub) as RSAPublicKey
                //2、初始化
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                // PKCS#1 v1.5 padding limits the plaintext to the key's byte length minus 11, so
                // the JSON must stay short. An exception thrown here is only printed, and rs stays
                // null.
                rs = cipher.doFinal(objJson.toByteArray()) //生成密文
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //3、生成base64串
            encodedData = Base64.encodeToString(rs, Base64.NO_WRAP)
        }
        return encodedData!!
    }
}
