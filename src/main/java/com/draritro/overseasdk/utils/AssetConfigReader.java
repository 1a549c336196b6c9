/*
 * Reads XML files from the top level of the app's assets and turns chosen elements into JSON array
 * strings. readLogConfig and readLoginConfig each run readAssetFile and then one pull-parser pass.
 * readAssetFile checks assetExists first, so a missing file yields null, while a parse error
 * yields "".
 */
package com.draritro.overseasdk.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class AssetConfigReader {
    private static String logTag = "3KSDK";

    /**
     * 读取 assets 中的 logconf.xml，并转为 JSON 数组字符串
     */
    public static String readLogConfig(Context context) {
        String xmlData = readAssetFile(context, "logconf.xml");
        return parseLogConfig(xmlData);
    }

    /**
     * Collects the name attribute of every platform element, at any depth and in document order.
     * For example, <platform name="a"/><platform name="b"/> gives ["a","b"]. Returns null when the
     * asset is missing or empty.
     */
    public static String readLoginConfig(Context context) {
        String xmlData = readAssetFile(context, "loginConfig.xml");
        return parsePlatformNames(xmlData);
    }


    /**
     * 解析 XML 数据中的 log 节点，并将其属性封装为 JSON 数组字符串
     *
     * @param xmlData XML 格式的字符串
     * @return JSON 数组字符串；输入为空时返回 null，解析失败时返回空字符串
     */
    private static String parseLogConfig(String xmlData) {
        if (TextUtils.isEmpty(xmlData)) {
            return null;
        }
        String jsonResult = "";

        try {
            JSONArray logArray = new JSONArray();
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new StringReader(xmlData));

            int eventType = parser.getEventType();

            // Walks every parser event but uses only START_TAG events named log, so nesting depth
            // and other elements don't affect the result.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String tagName = parser.getName();

                JSONObject jsonObject = new JSONObject();
                if (eventType == XmlPullParser.START_TAG) {
                    if ("log".equals(tagName)) {
                        String ac = parser.getAttributeValue(null, "ac");
                        String ct = parser.getAttributeValue(null, "ct");
                        String pn = parser.getAttributeValue(null, "pn");
                        // A missing attribute gives null, and JSONObject.put with a null value
                        // removes the key, so that entry simply lacks the field.
                        jsonObject.put("ac", ac);
                        jsonObject.put("ct", ct);
                        jsonObject.put("pn", pn);
                        logArray.put(jsonObject);
                    }
                }
                eventType = parser.next();
            }
            // Reached only if the whole document parsed. An exception midway leaves jsonResult as
            // "", even if some log entries were already collected.
            jsonResult = logArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonResult;
    }

    private static String parsePlatformNames(String xmlData) {
        if (TextUtils.isEmpty(xmlData)) {
            return null;
        }
        String jsonResult = "";
        try {
            JSONArray names = new JSONArray();
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new StringReader(xmlData));

            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                String tagName = parser.getName();

                if (eventType == XmlPullParser.START_TAG) {
                    if ("platform".equals(tagName)) {
                        String name = parser.getAttributeValue(null, "name");
                        names.put(name);
                    }
                }
                eventType = parser.next();
            }
            // As in parseLogConfig, a parse error at any point discards every collected name and
            // returns "".
            jsonResult = names.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonResult;
    }


    /**
     * 读取 Assets 目录下指定文件名的内容
     *
     * @param context  Context
     * @param filename assets 目录下的文件名（如 "config.xml"）
     * @return 文件内容字符串，若文件不存在或读取失败返回 null
     */
    public static String readAssetFile(Context context, String filename) {

        // The existence check keeps a missing file away from assetManager.open. Only top-level
        // names can pass it; see assetExists.
        if (!assetExists(context, filename)) {
            Logger.error(logTag, "配置文件不存在 " + filename);
            return null;
        }


        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = null;
        InputStreamReader streamReader = null;
        InputStream inputStream = null;

        AssetManager assetManager = context.getAssets();

        try {
            // 打开 assets 目录下的文件
            inputStream = assetManager.open(filename);
            // Without a charset argument, the bytes are decoded with the platform default charset.
            streamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(streamReader);

            String line;
            // readLine drops line terminators, so lines are joined with nothing between them, e.g.
            // "a\nb" becomes "ab". XML still parses, but text that spans lines loses its break.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }

            streamReader.close();
            bufferedReader.close();
            // The whole file content is logged at debug level before it is returned.
            Logger.debug(logTag, "内容: " + stringBuilder.toString());
            return stringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    public static boolean assetExists(Context context, String assetPath) {
        AssetManager assetManager = context.getAssets();
        try {
            // Lists only the root of assets, and the match is exact and case-sensitive. An
            // IOException from listing is reported as false.
            String[] assetsList = assetManager.list("");
            if (assetsList != null) {
                for (String asset : assetsList) {
                    // 这里只是简单匹配文件名，如果 assetPath 包含目录路径则需进一步处理（如拆分并递归列出子目录）
                    if (assetPath.equals(asset)) {
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }


}
