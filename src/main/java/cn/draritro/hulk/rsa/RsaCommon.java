package cn.draritro.hulk.rsa;

public abstract class RsaCommon {
    protected static final String RSA_PADDING = "RSA/ECB/PKCS1Padding";
    private static volatile boolean BCP_LOAD = false;
    static {
        synchronized (RsaCommon.class){
            if(!BCP_LOAD){
                BCP_LOAD = true;
            }
        }
    }
}
