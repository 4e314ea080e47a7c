/*
 * Exposes six string secrets whose getters each call revealSecret, which turns the bytes from a
 * SecretMaterial block into UTF-8 text only after the runtime checks pass. The checks run in this
 * order: an attached or awaited debugger, known hooking classes, hooking names in the process
 * memory map, and the package's signing certificate hashes. Any failed check returns an empty
 * string before the block lambda is ever invoked. Byte arrays are zeroed once they have been
 * turned into strings. Nothing is cached, so every property read repeats all checks.
 */
package au.com.alnelin.security

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Debug
import java.io.File
import java.security.MessageDigest
import java.util.Arrays
import java.util.Locale

object WWSecrets {

    /**
     * JvmStatic on the getter lets Java callers use a static getAlneLinApiKey() instead of going
     * through INSTANCE.
     */
    @get:JvmStatic
    val alneLinApiKey: String
        get() = revealSecret { SecretMaterial.restoreBytes(SecretMaterial.firstBlock) }

    @get:JvmStatic
    val layersAuthSigningKey: String
        get() = revealSecret { SecretMaterial.restoreBytes(SecretMaterial.secondBlock) }

    @get:JvmStatic
    val mediaUploadProdAccessId: String
        get() = revealSecret { SecretMaterial.restoreBytes(SecretMaterial.thirdBlock) }

    @get:JvmStatic
    val mediaUploadProdSecretKey: String
        get() = revealSecret { SecretMaterial.restoreBytes(SecretMaterial.fourthBlock) }

    @get:JvmStatic
    val mediaUploadProdPath: String
        get() = revealSecret { SecretMaterial.restoreBytes(SecretMaterial.fifthBlock) }

    @get:JvmStatic
    val mediaUploadProdRegion: String
        get() = revealSecret { SecretMaterial.restoreBytes(SecretMaterial.sixthBlock) }

    // Returns an empty string when a debugger, a hooking framework or an unexpected signing certificate is found.
    private fun revealSecret(block: () -> ByteArray): String {
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) return ""

        val hookedFramework =
            isClassAvailable("de.robv.android.xposed.XposedBridge") ||
            isClassAvailable("de.robv.android.xposed.XC_MethodHook") ||
            isClassAvailable("com.saurik.substrate.MS\$2")
        // A failure to read the maps file counts as no markers found, so an unreadable file does
        // not by itself withhold a secret.
        val traceMarkers = runCatching {
            File("/proc/self/maps").useLines { lines ->
                lines.any { line ->
                    val value = line.lowercase(Locale.US)
                    value.contains("frida") || value.contains("xposed") || value.contains("substrate")
                }
            }
        }.getOrDefault(false)
        val environmentTampered = hookedFramework || traceMarkers
        if (environmentTampered) return ""

        // A blank expected hash skips the whole certificate check rather than rejecting every
        // package.
        val releaseSignatureBytes = SecretMaterial.restoreBytes(SecretMaterial.emptyBlock)
        val releaseSignature = try {
            releaseSignatureBytes.toString(Charsets.UTF_8)
        } finally {
            Arrays.fill(releaseSignatureBytes, 0.toByte())
        }
        if (releaseSignature.isNotBlank()) {
            // The Application is found by reflection because this object holds no Context; if that
            // fails, the certificate check is skipped.
            val application = runCatching {
                val activityThread = Class.forName("android.app.ActivityThread")
                val currentApplication = activityThread.getDeclaredMethod("currentApplication")
                currentApplication.isAccessible = true
                currentApplication.invoke(null) as? Application
            }.getOrNull()

            if (application != null) {
                val signatures = runCatching {
                    val packageManager = application.packageManager
                    val packageName = application.packageName
                    val packageSignatures = when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                            val packageInfo = packageManager.getPackageInfo(
                                packageName,
                                PackageManager.GET_SIGNING_CERTIFICATES,
                            )
                            // A missing signingInfo gives an empty set, which never triggers the
                            // rejection below.
                            val signingInfo = packageInfo.signingInfo ?: return@runCatching emptySet<String>()
                            // signingCertificateHistory also holds rotated past certificates, so a
                            // match with any of them passes.
                            if (signingInfo.hasMultipleSigners()) {
                                signingInfo.apkContentsSigners
                            } else {
                                signingInfo.signingCertificateHistory
                            }
                        }
                        else -> {
                            @Suppress("DEPRECATION")
                            val packageInfo = packageManager.getPackageInfo(
                                packageName,
                                PackageManager.GET_SIGNATURES,
                            )
                            @Suppress("DEPRECATION")
                            packageInfo.signatures ?: emptyArray()
                        }
                    }

                    // Each certificate becomes a SHA-256 digest written as colon-joined two-digit
                    // uppercase hex, so bytes 0x0A and 0xFF give "0A:FF" and a full digest gives
                    // 95 characters.
                    packageSignatures
                        .map { signature ->
                            MessageDigest.getInstance("SHA-256")
                                .digest(signature.toByteArray())
                                .joinToString(":") { value -> "%02X".format(value) }
                        }
                        .toSet()
                }.getOrDefault(emptySet())

                // Known signatures that all differ from the expected release hash mean a re-signed package.
                if (signatures.isNotEmpty() && signatures.none { signature ->
                        signature.equals(releaseSignature, ignoreCase = true)
                    }
                ) {
                    return ""
                }
            }
        }

        // The block runs only here, after every check has passed.
        val value = block()
        return try {
            value.toString(Charsets.UTF_8)
        } finally {
            // Only the byte array is wiped; the returned String still holds the text.
            Arrays.fill(value, 0.toByte())
        }
    }

    private fun isClassAvailable(className: String): Boolean =
        runCatching {
            // Passing false to forName loads the class without running its static initializers, so
            // only its presence is tested.
            Class.forName(className, false, WWSecrets::class.java.classLoader)
            true
        }.getOrDefault(false)
}
