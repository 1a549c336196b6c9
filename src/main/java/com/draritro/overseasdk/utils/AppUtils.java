/*
 * Static helpers for an Android SDK: converting sp and dp to pixels, reading the app's signing
 * certificates as colon-separated SHA-1 hex, checking storage permissions and the installer,
 * setting immersive UI flags, underlining text and debouncing clicks. Signature hashing runs
 * getSignatureSha1s → sha1OfCertificate → bytesToHex. Failures along that path are printed and
 * become empty strings. The two click checks share one static timestamp, so a call to either one
 * restarts the window for both.
 */
package com.draritro.overseasdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class AppUtils {
    /**
     * Time in ms of the last click seen by isFastClick or isFastClickWithin. It starts at 0, so
     * the first check after start-up normally returns false.
     */
    private static long lastClickTime;
    private static String logTag = "3KSDK";

    public static String emptyIfNull(String originalString) {
        // Null and "" both map to "", so callers always get a non-null string.
        return TextUtils.isEmpty(originalString) ? "" : originalString;
    }

    public static int sp2px(Context context, int sp) {
        // scaledDensity includes the user's font-size setting. Adding 0.5 before truncating rounds
        // to the nearest pixel, e.g. 14 sp at 2.625 gives 36.75 + 0.5 = 37.25, so 37 px.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }


    public static String getSignatureSha1s(Context context) {
        if (context == null) return "";

        PackageManager pm = context.getPackageManager();
        String signaturesSha1 = "";

        // From API 28 the signing certificate history is read, and it can hold more than one
        // certificate after a key rotation. Older releases read the signatures array instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                PackageInfo signingPackageInfo = pm.getPackageInfo(
                        context.getPackageName(),
                        PackageManager.GET_SIGNING_CERTIFICATES
                );

                SigningInfo signingInfo = signingPackageInfo.signingInfo;
                Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();

                if (signingCertificateHistory != null) {
                    StringBuilder builder = new StringBuilder();
                    for (Signature signature : signingCertificateHistory) {
                        String sigChars = sha1OfCertificate(signature.toByteArray());
                        // Each certificate adds "SHA1:<hex>||", so one certificate yields e.g.
                        // "SHA1:0A:FF:…||", and the trailing separator is kept.
                        builder.append("SHA1:").append(sigChars).append("||");
                    }
                    signaturesSha1 = builder.toString();
                }
            } catch (PackageManager.NameNotFoundException ignore) {
                ignore.printStackTrace();
            }
        } else {
            try {
                PackageInfo signaturesPackageInfo = pm.getPackageInfo(
                        context.getPackageName(),
                        PackageManager.GET_SIGNATURES
                );

                Signature[] signatures = signaturesPackageInfo.signatures;
                StringBuilder builder = new StringBuilder();

                for (Signature signature : signatures) {
                    String sigChars = sha1OfCertificate(signature.toByteArray());
                    builder.append("SHA1:").append(sigChars).append("||");
                }
                signaturesSha1 = builder.toString();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Stays "" when the package lookup throws NameNotFoundException or the certificate history
        // is null.
        return signaturesSha1;
    }

    /**
     * Both permissions must be granted. Below API 16, readPermission stays -1, so the result is false
     * there.
     */
    public static boolean hasStoragePermission(Context context) {
        int writePermission = ActivityCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        int readPermission = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            readPermission = ActivityCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
        }

        return writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // 获取屏幕信息
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
        }

        return outMetrics;
    }

    public static String getInstallerPackage(Context context) {
        if (context == null) return "";
        // Returned as PackageManager gives it, without emptyIfNull. Only the null-context case is
        // mapped to "".
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }

    /**
     * Parses the bytes as an X.509 certificate, hashes its re-encoded form with SHA-1 and formats
     * the digest with bytesToHex. If the factory or the parsing step fails, cert stays null, the
     * call on it throws inside the last try, and the method returns "".
     */
    private static String sha1OfCertificate(byte[] certificateAsn1) {
        ByteArrayInputStream bais = new ByteArrayInputStream(certificateAsn1);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        X509Certificate cert = null;
        try {
            cert = (X509Certificate) cf.generateCertificate(bais);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String sig = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            byte[] signatureAsn1 = digest.digest(cert.getEncoded());

            sig = bytesToHex(signatureAsn1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every computed hash is logged at info level under logTag, including an empty one.
        Log.i(logTag, "签名信息:" + sig);
        return sig;
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; ++i) {
            // toHexString sign-extends negative bytes, e.g. (byte)0xFF gives "ffffffff", so only
            // the last two characters are kept. A value such as 0x0A gives "a" and is padded to
            // "0a".
            String hex = Integer.toHexString(bytes[i]);
            int len = hex.length();
            if (len == 1) {
                hex = "0" + hex;
            }
            if (len > 2) {
                hex = hex.substring(len - 2, len);
            }
            sb.append(hex.toUpperCase());
            // Colons go only between bytes, so {0x0A, 0xFF} becomes "0A:FF" and an empty array
            // gives "".
            if (i < bytes.length - 1) sb.append(':');
        }
        return sb.toString();
    }

    public static void hideNavigationBar(@NonNull final  View rootView) {
        Logger.debug(logTag, "hide navigation bar ");
        if (rootView != null) {
            // Sticky immersive mode: the status and navigation bars are hidden, reappear on a
            // swipe and hide again. The LAYOUT_ flags keep the content from resizing as the bars
            // come and go.
            rootView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // 隐藏状态栏
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
    }


    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // More than 2000 ms since the last recorded click counts as a normal click. Both branches
        // update the timestamp, so a stream of taps each under 2 s apart keeps returning true.
        if (now - lastClickTime > 2000) {
            lastClickTime = now;
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * Same rule as isFastClick with a caller-chosen window. For example, with 500 a click 300 ms
     * after the previous one returns true, and one 600 ms after returns false.
     */
    public static boolean isFastClickWithin(long intervalMillis) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > intervalMillis) {
            lastClickTime = now;
            return false;
        }
        lastClickTime = now;
        return true;
    }


    public static void underlineTextViews(TextView... textViews) {
        if (textViews == null) return;
        // setFlags replaces every Paint flag with the underline flag alone, which is why
        // anti-aliasing is switched back on right after.
        for (TextView textView : textViews) {
            // 底部加下划线
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            textView.getPaint().setAntiAlias(true); // 抗锯齿
        }
    }

    public static int dp2px(Context context, int dp) {//dp转px
        // density ignores the font-size setting, unlike sp2px. For example, 16 dp at density 3.0
        // gives 48.5, which truncates to 48 px.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
