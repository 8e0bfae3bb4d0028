/*
 * Hashes a string with MD5 and returns the 16-byte digest as a 32-character lowercase hex string,
 * or null if the digest cannot be produced.
 */
package app.crypto;

import java.security.MessageDigest;

/**
 *MD5加密工具
 */

public class Md5Util {

    /**
     *MD5加密
     * */
    public static String md5(String password) {
        try {
            // 得到一个信息摘要器
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input can hash
            // differently where that default differs; a null password throws inside the try and
            // the method returns null.
            byte[] result = digest.digest(password.getBytes());
            StringBuilder buffer = new StringBuilder();
            // 把每一个byte做一个与运算 0xff;
            for (byte b : result) {
                // 与运算
                int number = b & 0xff;
                String str = Integer.toHexString(number);
                // toHexString drops leading zeros, so byte 0x0a gives "a"; padding turns it into
                // "0a" and keeps exactly two characters per byte.
                if (str.length() == 1) {
                    buffer.append("0");
                }
                buffer.append(str);
            }
            // 标准的md5加密后的结果
            return buffer.toString();
        } catch (Exception e) {
            //没有该模式会运行跳转到此
            return null;
        }
    }

}
