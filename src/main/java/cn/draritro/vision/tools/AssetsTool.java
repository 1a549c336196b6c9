/*
 * Reads text files from the app's assets, either parsed as a properties file into a String map or
 * joined into one string. Each method closes its readers in finally and returns null instead of
 * throwing on failure.
 */
package cn.draritro.vision.tools;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class AssetsTool {


    /**
     * get the properties config file from the assets/fileName
     * the file format like this:
     * #Class
     * Field_0 = 0
     * Field_1 = 0
     * Field_2 = 100
     * Field_3 = 0
     * Field_4 = 1f
     * Field_5 = 0
     *
     * @param context  context
     * @param fileName properties file name
     * @return the assetsPropConfig
     */
    public static Map<String, String> getAssetPropConfig(Context context, String fileName) {
        InputStreamReader reader = null;
        try {
            Properties properties = new Properties();
            // The file is read as UTF-8 through a Reader, so non-Latin values load as written
            // rather than needing ISO-8859-1 escapes.
            reader = new InputStreamReader(context.getAssets().open(fileName), "UTF-8");
            properties.load(reader);
            Map<String, String> map = new HashMap<String, String>();
            Iterator it = properties.entrySet().iterator();
            String key = "";
            String value = "";
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                // Keys and values are trimmed. If two keys trim to the same text, only the one the
                // iteration meets first is kept, and the iteration order of Properties is not
                // fixed.
                key = entry.getKey().toString().trim();
                value = entry.getValue().toString().trim();
                if (!map.containsKey(key)) {
                    map.put(key, value);
                }
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String getAssetsConfigs(Context context, String filePath) {
        // An empty or null path yields null without touching the assets.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        try {
            // No charset is given here, so the platform default decodes the file.
            inputReader = new InputStreamReader(context.getAssets().open(filePath));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder sBuilder = new StringBuilder();
            while ((line = bufReader.readLine()) != null) {
                // readLine drops line breaks and none are added back, so a file holding "a\nb"
                // comes back as "ab".
                sBuilder.append(line);
            }
            return sBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputReader != null) {
                try {
                    inputReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
