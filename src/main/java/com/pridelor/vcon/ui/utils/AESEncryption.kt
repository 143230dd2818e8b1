package com.pridelor.vcon.ui.utils

import android.util.Base64

import java.security.MessageDigest
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the stored "user;pass" text of the remembered account with AES/CBC. The result is
 * Base64 of a random IV followed by the cipher text, so encrypting the same text twice differs.
 */
object AESEncryption {

    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_SIZE = 16

    /**
     * SHA-256 gives 32 bytes, so this is an AES-256 key. It is the same on every run, which lets
     * decrypt read text stored by an earlier run.
     */
    private val key = SecretKeySpec(
        MessageDigest.getInstance("SHA-256").digest("com.pridelor.vcon".toByteArray()), "AES"
    )

    fun encrypt(text: String): String? {
        return try {
            val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
            // Layout before Base64 is 16 IV bytes, then the cipher text. A 4-byte text pads to one
            // 16-byte block, so 32 bytes in all.
            Base64.encodeToString(iv + cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns null when the text is not something encrypt made.
     */
    fun decrypt(encrypted: String?): String? {
        return try {
            val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // The first IV_SIZE bytes are read back as the IV. Shorter input throws, and the catch
            // turns that into null.
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes, 0, IV_SIZE))
            String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE))
        } catch (e: Exception) {
            null
        }
    }
}
