/*
 * Verifies SHA1withRSA signatures over text against an RSA public key stored in the class as a
 * Base64 X.509 string. loadPublicKey decodes that string into a PublicKey, and verifySignature
 * takes that key together with the signed text and a Base64 signature. The key is rebuilt on every
 * call and nothing is cached. Failures are logged through Timber instead of being thrown, so
 * callers must treat a null key, a false result or a null result as failure.
 */
package au.com.alnelin.billing;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import timber.log.Timber;

import unnamed.ErrorHelper;
import unnamed.ExceptionHelper;

/**
 * Signature checks for in-app billing purchase data.
 */
class Security {
    /**
     * Generates a PublicKey instance from the app's Base64-encoded public key.
     */
    public static PublicKey loadPublicKey() {
        try {
            // The decoded bytes must be an X.509 SubjectPublicKeyInfo structure for
            // X509EncodedKeySpec to accept them. Flag 0 is Base64.DEFAULT.
            byte[] decodedKey = Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2fk+tzo43uiLKrGtqOCwdUW+01M9QdrFbD+j6urSER2afUpGMjZYm1TdQAemCaNG7q99bS4MNap8rpzf2Ax80B16jbKDr7VTaPxq4NuftG2Ag3wl6arObdEAfz7Wi9z59CJhtC3rdCb0cW8R/Ziz6Ay7q4xyR+AX9+hwBlbuBDTiC1F1a/V+yFKaxhfLIVCx916neL5JYdGiSqWNIghvC8l7zAkF+ebfRlxLVI6T9sUh8xh4rFYOvwln2ekqriezDXo5eBlinnvLjMrTeFAhiHXNoMrdWlxyGa64MnTbYGpXg2yRCsq/pxurd70ZSvX9Kda53v9S23SiXydh1W5l+QIDAQAB", 0);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        }
        catch (NoSuchAlgorithmException e) {
            ExceptionHelper.handle(e);
            // Null reaches the caller only if ExceptionHelper.handle returns normally.
            return null;
        }
        catch (InvalidKeySpecException e) {
            String msg = "Invalid key specification: " + e;
            Timber.Forest forest = Timber.a;
            forest.n("IABUtil/Security");
            forest.c(msg);
            // Only this branch also sends the failure to ErrorHelper.report. Every other failure
            // in this class is only logged.
            ErrorHelper.report(msg);
            return null;
        }
    }

    /**
     * Verifies that the signature matches the signed data using the given public key.
     *
     * @param publicKey public key to verify with
     * @param signedData signed data
     * @param signature Base64-encoded signature
     * @return true if the data and signature match, false if they don't
     */
    public static Boolean verifySignature(PublicKey publicKey, String signedData, String signature) {

        byte[] signatureBytes;
        try {
            // A malformed signature string ends the check with false before any key or algorithm
            // work starts.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        }
        catch (IllegalArgumentException e) {
            String sloggerr = "Base64 decoding failed.";
            Timber.Forest forest = Timber.a;
            forest.n("IABUtil/Security");
            forest.l(sloggerr);
            return false;
        }
        try {
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(publicKey);
            // The text is turned into bytes with the platform default charset, so it must match
            // the signed bytes exactly. Any change in whitespace or field order makes verify
            // return false.
            sig.update(signedData.getBytes());
            if (!sig.verify(signatureBytes)) {
                String sloggwarn = "Signature verification failed...";
                {
                    Timber.Forest forest = Timber.a;
                    forest.n("IABUtil/Security");
                    forest.l(sloggwarn);
                }
                return false;
            }
            return true;
        }
        catch (NoSuchAlgorithmException e) {
            ExceptionHelper.handle(e);
            // Unlike the other failures, a missing SHA1withRSA implementation gives null rather
            // than false, if ExceptionHelper.handle returns.
            return null;
        }
        catch (InvalidKeyException e) {
            // A key the verifier rejects ends up here. Like the SignatureException branch, it only
            // logs and then falls through to the final return false.
            String sloggerr = "Invalid key specification.";
            Timber.Forest forest = Timber.a;
            forest.n("IABUtil/Security");
            forest.c(sloggerr);
        }
        catch (SignatureException e) {
            String sloggerr2 = "Signature exception.";
            Timber.Forest forest2 = Timber.a;
            forest2.n("IABUtil/Security");
            forest2.c(sloggerr2);
        }
        return false;
    }
}
