package cn.draritro.hulk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cn.draritro.hulk.aes.AesEncrypt;
import cn.draritro.hulk.base64.Base64Utils;
import cn.draritro.hulk.rsa.RsaEncrypt;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;

import org.junit.Test;

/** EncryptLog and DecryptLog. */
public class LogCryptoTest {
    private static final byte[] LOG = "{\"rows\":\"1\",\"data\":[{\"pn\":\"sdk_keepalive\"}]}".getBytes(StandardCharsets.UTF_8);

    @Test
    public void encryptLogGivesRsaSizedKeyAndAesContent() throws Exception {
        Object[] out = new EncryptLog(true).encryptLog(LOG, 0, LOG.length);
        // The production key is RSA-1024, so the encrypted AES key is 128 bytes.
        assertEquals(128, ((byte[]) out[0]).length);
        byte[] content = (byte[]) out[1];
        // AES/CBC/PKCS5 pads to the next whole 16-byte block.
        assertEquals((LOG.length / 16 + 1) * 16, content.length);
        assertFalse(Arrays.equals(LOG, Arrays.copyOf(content, LOG.length)));
    }

    @Test
    public void decryptLogRecoversLogEncryptedWithTheSameClasses() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        byte[] aesKey = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);

        byte[] encryptedKey = new RsaEncrypt(Base64Utils.encodeBase64(pair.getPublic().getEncoded())).encrypt(aesKey, 0, aesKey.length);
        byte[] encryptedLog = new AesEncrypt(aesKey).encrypt(LOG, 0, LOG.length);

        DecryptLog decryptLog = new DecryptLog(Base64Utils.encodeBase64(pair.getPrivate().getEncoded()));
        assertArrayEquals(LOG, decryptLog.decryptBase64Log(Base64Utils.encodeBase64(encryptedKey), Base64Utils.encodeBase64(encryptedLog)));
    }
}
