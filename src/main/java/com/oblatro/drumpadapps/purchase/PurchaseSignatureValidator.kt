/*
 * Checks that a purchase JSON string was signed by the key held here, using SHA1withRSA. The
 * public entry point rejects empty input and builds the public key from the Base64 X.509 constant
 * on every call. It then decodes the Base64 signature and verifies it over the JSON's bytes. A
 * malformed signature, a bad key or a failed check returns false. A key spec that cannot be parsed
 * raises IOException, and a missing algorithm raises RuntimeException.
 */
package com.oblatro.drumpadapps.purchase

import android.util.Base64
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

object PurchaseSignatureValidator {

    private const val APP_LICENSE_PUBLIC_KEY_BASE_64 = "MIIBIjANBgkqhkiG9w0NBBQKMHEOKV8ANWIUFoLOYZGTiUvo9aI0jbyf3l3KtZuaEFY99fMnkNO3+tXJ29Epl66AWHVNR/raLnj30FLon/YlYuHmANm08cakPP+7nTlmkrK5yTqjRCpxP9qjFg8CjqG+mxWdKlNlE08IAYPNoHZORkoT9oyNTPflqIdvnqxS6xJP/V0sdpycAmlPL7bGt55zf24vZ0z+o/SIVGkS3YVCR39SqDxv6gauoS8FLAoEdafgeKOTshRNhGoU+FlWM8K5mbjhcXbC6wgwIIVmVEJovnJhlgYNh/yXCkdHBMPj8kxiYLgVVlBN+YMhfQKuOWfmLhzdtKYVlcb4Br7bKGCUT+9DiZILXa3wsH9hF5jGUuIAVZLG"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"
    private const val KEY_FACTORY_ALGORITHM = "RSA"

    /**
     * Returns false without building the key when either string is empty.
     */
    @Throws(IOException::class)
    fun isSignatureValid(purchaseJson: String, signature: String) =
        if (purchaseJson.isNotEmpty() && signature.isNotEmpty())
            isSignatureValid(generatePublicKey(), purchaseJson, signature)
        else false

    @Throws(IOException::class)
    private fun generatePublicKey() = try {
        val decodedKey =
            Base64.decode(APP_LICENSE_PUBLIC_KEY_BASE_64, Base64.DEFAULT)
        KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
            .generatePublic(X509EncodedKeySpec(decodedKey))
    } catch (e: NoSuchAlgorithmException) {
        // A missing RSA provider is treated as a fatal error, not as a validation result.
        throw RuntimeException(e)
    } catch (e: InvalidKeySpecException) {
        throw IOException("Invalid key specification: $e")
    }

    private fun isSignatureValid(publicKey: PublicKey, signedData: String, signature: String): Boolean {

        val signatureBytes = try {
            // The flag 0 is the same as Base64.DEFAULT. A malformed signature string makes decode
            // throw IllegalArgumentException, which is reported as an invalid signature.
            Base64.decode(signature, 0)
        } catch (e: IllegalArgumentException) {
            return false
        }

        try {
            val signatureAlgorithm = Signature.getInstance(SIGNATURE_ALGORITHM)
            signatureAlgorithm.initVerify(publicKey)
            // Kotlin's toByteArray encodes as UTF-8, so these bytes must match the bytes the
            // signer hashed.
            signatureAlgorithm.update(signedData.toByteArray())
            if (!signatureAlgorithm.verify(signatureBytes)) return false
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            // Key or signature format errors return false instead of propagating.
            return false
        } catch (e: SignatureException) {
            return false
        }
        return true
    }
}
