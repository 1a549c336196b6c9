package com.draritro.overseasdk.utils;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * Reflection helpers
 */
public class ReflectUtils {

    private final static String TAG = "ReflectUtils";

    /**
     * Invokes a public method by name; returns null if the method is missing or the call fails
     */
    public static Object callMethod(Object thiz, String methodName, Class<?>[] parameterTypes, Object[] parameters) {
        // A null target gives null without any lookup.
        if (thiz == null) {
            return null;
        }

        Object res = null;
        Class<?> classType = thiz.getClass();

        try {
            // getMethod finds only public methods, inherited ones included, and parameterTypes
            // must match exactly. A null result is also what a void method returns.
            Method method = classType.getMethod(methodName, parameterTypes);
            res = method.invoke(thiz, parameters);
        } catch (NoSuchMethodException nsme) {
            // missing method: return null silently
        } catch (Exception e) {
            Log.e(TAG, "callMethod " + methodName
                    + " reason=" + e + " " + e.getMessage());
        }
        return res;
    }
}
