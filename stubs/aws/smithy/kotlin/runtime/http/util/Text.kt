// Stand-in for the runtime the transform code was written against.
package aws.smithy.kotlin.runtime.http.util

/** Percent-encodes one path label: A-Z a-z 0-9 - . _ ~ stay, every other UTF-8 byte becomes %XX. */
fun String.encodeLabel(): String = encodeToByteArray().joinToString("") { byte ->
    val c = (byte.toInt() and 0xFF).toChar()
    if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~") "$c" else "%%%02X".format(c.code)
}
