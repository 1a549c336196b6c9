package cn.draritro.hulk.base64;

import Decoder.a;
import Decoder.b;

import java.io.IOException;

public class Base64Utils {
    private static final ThreadLocal<b> base64Encoder = new ThreadLocal<b>(){
        @Override
        protected b initialValue() {
            return new b();
        }
    };
    private static final ThreadLocal<a> base64Decoder = new ThreadLocal<a>(){
        @Override
        protected a initialValue() {
            return new a();
        }
    };

    public static byte[] decodeBase64(String str) throws IOException {
        return base64Decoder.get().a(str);
    }

    public static String encodeBase64(final byte[] data) {
        return base64Encoder.get().a(data);
    }
}
