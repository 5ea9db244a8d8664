// Stand-in for the device's key store: Android's "AndroidKeyStore" security provider, which a host JVM does not have.
// Only what the app calls (FingerprintHelper): its KeyStore (load, getKey) and its AES KeyGenerator (init with a
// KeyGenParameterSpec, generateKey). The keys are plain AES keys kept in memory; unlike the device it does not make
// them wait for the lock screen or a fingerprint. The host registers it (StoreRule, and so the AppStart run).
package device.keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreProvider extends Provider {
    private static final String NAME = "AndroidKeyStore";

    /** The keys by alias. */
    private final Map<String, SecretKey> keys = new ConcurrentHashMap<>();

    private AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory stand-in for the device key store");
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", AesGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new AesGenerator();
            }
        });
    }

    /** Registers an empty key store as "AndroidKeyStore", in place of one registered before (a fresh install's). */
    public static void register() {
        Security.removeProvider(NAME);
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    private final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return keys.get(alias);
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // nothing to load: the keys live in memory
        }

        /**
         * Throws here, unlike Android's key store, where aliases, size, containsAlias and
         * deleteEntry work, and where a secret-key alias has no certificate, so those lookups give
         * null.
         */
        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Enumeration<String> engineAliases() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int engineSize() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            throw new UnsupportedOperationException();
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }
    }

    /** Makes an AES key of the spec's size (128 bits unless it says) and keeps it under the spec's alias. */
    private final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            this.spec = (KeyGenParameterSpec) params;
            this.random = random;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("the key store needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("the key store needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] material = new byte[(spec.getKeySize() > 0 ? spec.getKeySize() : 128) / 8];
            random.nextBytes(material);
            // The key is a plain SecretKeySpec, so its getEncoded gives the bytes, whereas a
            // device key's getEncoded gives null. The spec's purposes, block modes and paddings
            // are also ignored here, while the device enforces them when the key is used.
            SecretKey key = new SecretKeySpec(material, "AES");
            keys.put(spec.getKeystoreAlias(), key);
            return key;
        }
    }
}
