/*
 * Log tag used by the JLog calls in this package.
 */
package cn.draritro.data;

public class Cons {

    public static final String TAG = "datasdk";

}
