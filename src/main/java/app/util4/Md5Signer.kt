package app.util4

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Signer {
    fun sign(args: Map<String, String?>): String = app.util4.sign(args)
}

fun sign(args: Map<String, String?>): String {
    //构造签名字符串(拼接参数)
    val sb = StringBuffer()
    args.toSortedMap().forEach { (key, value) ->
        if (value != null) {
            sb.append("$key=$value&")
        }
    }
    //去除末尾与号，加上签名密钥
    val signStr = sb.toString().removeSuffix("&") + "SIGN_SECRET"
    //构造字节，设定字符串的编码方式
    val bytes = signStr.toByteArray(Charset.forName("UTF-8"))
    //构建签名字符串
    return md5(bytes)
}

fun md5(source: ByteArray) : String{
    // Get a MessageDigest object for MD5
    var algorithm: MessageDigest? = null
    try {
        algorithm = MessageDigest.getInstance("MD5")

        // Initiate the digest engine
        algorithm!!.reset()

        // Input the message to be digested
        algorithm.update(source)
    } catch (e: NoSuchAlgorithmException) {
        println("NoSuchAlgorithmException caught!")
        System.exit(-1)
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
    }

    //  Finish the MD5 calculation and save results in digest
    val digest = algorithm!!.digest()


    val hexString = digest.joinToString("") { HexFormatter.invoke(it) }
    return hexString
}
