package com.peldetro.sdk.ads;

import android.text.TextUtils;

/**
 * Holds the key strings as public static fields, one per KeySource getter. The fields are not
 * final because loadAll refills any that are still empty. Key n reads class KeySourceXX with XX =
 * (n-1)/10+1 and its getter number (n-1)%10+1. For adsKey87 that is 86/10 = 8 and 86%10 = 6, so
 * KeySource09 and seventh().
 */
public class AdsKeys {
    /**
     * These initializers run in textual order the first time the class is used. If any getter
     * throws a RuntimeException, class initialization fails with ExceptionInInitializerError, and
     * every later use of the class fails with NoClassDefFoundError. loadAll cannot recover from
     * that because it belongs to this same class. A getter that returns null or an empty string
     * leaves the field empty without any error, and loadAll is what retries that case.
     */
    public static String adsKey1 = KeySource01.first();
    public static String adsKey2 = KeySource01.second();
    public static String adsKey3 = KeySource01.third();
    public static String adsKey4 = KeySource01.fourth();
    public static String adsKey5 = KeySource01.fifth();
    public static String adsKey6 = KeySource01.sixth();
    public static String adsKey7 = KeySource01.seventh();
    public static String adsKey8 = KeySource01.eighth();
    public static String adsKey9 = KeySource01.ninth();
    public static String adsKey10 = KeySource01.tenth();
    /**
     * Keys 11 to 20 come from KeySource02, first() through tenth(), in the same order.
     */
    public static String adsKey11 = KeySource02.first();
    public static String adsKey12 = KeySource02.second();
    public static String adsKey13 = KeySource02.third();
    public static String adsKey14 = KeySource02.fourth();
    public static String adsKey15 = KeySource02.fifth();
    public static String adsKey16 = KeySource02.sixth();
    public static String adsKey17 = KeySource02.seventh();
    public static String adsKey18 = KeySource02.eighth();
    public static String adsKey19 = KeySource02.ninth();
    public static String adsKey20 = KeySource02.tenth();
    /**
     * Keys 21 to 30 come from KeySource03: (21-1)/10+1 = 3.
     */
    public static String adsKey21 = KeySource03.first();
    public static String adsKey22 = KeySource03.second();
    public static String adsKey23 = KeySource03.third();
    public static String adsKey24 = KeySource03.fourth();
    public static String adsKey25 = KeySource03.fifth();
    public static String adsKey26 = KeySource03.sixth();
    public static String adsKey27 = KeySource03.seventh();
    public static String adsKey28 = KeySource03.eighth();
    public static String adsKey29 = KeySource03.ninth();
    public static String adsKey30 = KeySource03.tenth();
    /**
     * Keys 31 to 40 come from KeySource04, first() through tenth().
     */
    public static String adsKey31 = KeySource04.first();
    public static String adsKey32 = KeySource04.second();
    public static String adsKey33 = KeySource04.third();
    public static String adsKey34 = KeySource04.fourth();
    public static String adsKey35 = KeySource04.fifth();
    public static String adsKey36 = KeySource04.sixth();
    public static String adsKey37 = KeySource04.seventh();
    public static String adsKey38 = KeySource04.eighth();
    public static String adsKey39 = KeySource04.ninth();
    public static String adsKey40 = KeySource04.tenth();
    /**
     * Keys 41 to 50 come from KeySource05. adsKey45 gives 44%10 = 4, so getter five, fifth().
     */
    public static String adsKey41 = KeySource05.first();
    public static String adsKey42 = KeySource05.second();
    public static String adsKey43 = KeySource05.third();
    public static String adsKey44 = KeySource05.fourth();
    public static String adsKey45 = KeySource05.fifth();
    public static String adsKey46 = KeySource05.sixth();
    public static String adsKey47 = KeySource05.seventh();
    public static String adsKey48 = KeySource05.eighth();
    public static String adsKey49 = KeySource05.ninth();
    public static String adsKey50 = KeySource05.tenth();
    /**
     * Keys 51 to 60 come from KeySource06, first() through tenth().
     */
    public static String adsKey51 = KeySource06.first();
    public static String adsKey52 = KeySource06.second();
    public static String adsKey53 = KeySource06.third();
    public static String adsKey54 = KeySource06.fourth();
    public static String adsKey55 = KeySource06.fifth();
    public static String adsKey56 = KeySource06.sixth();
    public static String adsKey57 = KeySource06.seventh();
    public static String adsKey58 = KeySource06.eighth();
    public static String adsKey59 = KeySource06.ninth();
    public static String adsKey60 = KeySource06.tenth();
    /**
     * Keys 61 to 70 come from KeySource07, first() through tenth().
     */
    public static String adsKey61 = KeySource07.first();
    public static String adsKey62 = KeySource07.second();
    public static String adsKey63 = KeySource07.third();
    public static String adsKey64 = KeySource07.fourth();
    public static String adsKey65 = KeySource07.fifth();
    public static String adsKey66 = KeySource07.sixth();
    public static String adsKey67 = KeySource07.seventh();
    public static String adsKey68 = KeySource07.eighth();
    public static String adsKey69 = KeySource07.ninth();
    public static String adsKey70 = KeySource07.tenth();
    /**
     * Keys 71 to 80 come from KeySource08. adsKey80 gives 79%10 = 9, so tenth().
     */
    public static String adsKey71 = KeySource08.first();
    public static String adsKey72 = KeySource08.second();
    public static String adsKey73 = KeySource08.third();
    public static String adsKey74 = KeySource08.fourth();
    public static String adsKey75 = KeySource08.fifth();
    public static String adsKey76 = KeySource08.sixth();
    public static String adsKey77 = KeySource08.seventh();
    public static String adsKey78 = KeySource08.eighth();
    public static String adsKey79 = KeySource08.ninth();
    public static String adsKey80 = KeySource08.tenth();
    /**
     * Keys from 81 on come from KeySource09, first() onward, and follow the same numbering.
     */
    public static String adsKey81 = KeySource09.first();
    public static String adsKey82 = KeySource09.second();
    public static String adsKey83 = KeySource09.third();
    public static String adsKey84 = KeySource09.fourth();
    public static String adsKey85 = KeySource09.fifth();
    public static String adsKey86 = KeySource09.sixth();
    public static String adsKey87 = KeySource09.seventh();

    // Loads every key that is still empty; returns whether all of them are set now.
    public static boolean loadAll() {
        // result stays false until the last assignment, so any return before that reports false.
        boolean result = false;
        // ok starts true and can only be set to false, never back to true. One key that is empty
        // or throws makes the whole call report false, even when every later key loads.
        boolean ok = true;
        // A key that already holds text is skipped and never touches ok, so it counts as set.
        // TextUtils.isEmpty is true for null and for a zero-length string. A string of spaces is
        // not empty, so it is kept and not reloaded.
        if (TextUtils.isEmpty(adsKey1)) {
            try {
                // While this field stays empty, every loadAll call runs the getter again. The
                // getter must therefore give the same result when called repeatedly.
                adsKey1 = KeySource01.first();
                // This guard stops a later success from overwriting an earlier failure. Without
                // it, ok would reflect only the last key that was tried.
                if (ok) {
                    // A getter that returns null or an empty string without throwing still counts
                    // as a failure.
                    ok = !TextUtils.isEmpty(adsKey1);
                }
            } catch (Exception e) {
                // If the getter throws, the assignment above never completes. The field keeps its
                // earlier empty value, and the next loadAll call tries it again.
                e.printStackTrace();
                // The failure is recorded and the next block still runs, so one bad key does not
                // stop the others from loading. Only Exception is caught. An Error thrown from a
                // getter leaves loadAll entirely, and no result is returned.
                ok = false;
            }
        }
        // Each block below repeats this pattern for the next key. Only the field and the getter
        // change, and the pairing follows the numbering rule on the class.
        if (TextUtils.isEmpty(adsKey2)) {
            try {
                adsKey2 = KeySource01.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey2);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey3)) {
            try {
                adsKey3 = KeySource01.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey3);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey4)) {
            try {
                adsKey4 = KeySource01.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey4);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey5)) {
            try {
                adsKey5 = KeySource01.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey5);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey6)) {
            try {
                adsKey6 = KeySource01.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey6);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey7)) {
            try {
                adsKey7 = KeySource01.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey7);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey8)) {
            try {
                adsKey8 = KeySource01.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey8);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey9)) {
            try {
                adsKey9 = KeySource01.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey9);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey10)) {
            try {
                adsKey10 = KeySource01.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey10);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // From here, keys 11 to 20 are reloaded from KeySource02: (11-1)/10+1 = 2.
        if (TextUtils.isEmpty(adsKey11)) {
            try {
                adsKey11 = KeySource02.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey11);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey12)) {
            try {
                adsKey12 = KeySource02.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey12);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey13)) {
            try {
                adsKey13 = KeySource02.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey13);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey14)) {
            try {
                adsKey14 = KeySource02.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey14);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey15)) {
            try {
                adsKey15 = KeySource02.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey15);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey16)) {
            try {
                adsKey16 = KeySource02.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey16);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey17)) {
            try {
                adsKey17 = KeySource02.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey17);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey18)) {
            try {
                adsKey18 = KeySource02.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey18);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey19)) {
            try {
                adsKey19 = KeySource02.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey19);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey20)) {
            try {
                adsKey20 = KeySource02.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey20);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 21 to 30 are reloaded from KeySource03, first() through tenth().
        if (TextUtils.isEmpty(adsKey21)) {
            try {
                adsKey21 = KeySource03.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey21);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey22)) {
            try {
                adsKey22 = KeySource03.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey22);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey23)) {
            try {
                adsKey23 = KeySource03.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey23);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey24)) {
            try {
                adsKey24 = KeySource03.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey24);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey25)) {
            try {
                adsKey25 = KeySource03.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey25);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey26)) {
            try {
                adsKey26 = KeySource03.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey26);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey27)) {
            try {
                adsKey27 = KeySource03.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey27);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey28)) {
            try {
                adsKey28 = KeySource03.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey28);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey29)) {
            try {
                adsKey29 = KeySource03.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey29);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey30)) {
            try {
                adsKey30 = KeySource03.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey30);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 31 to 40 are reloaded from KeySource04, first() through tenth().
        if (TextUtils.isEmpty(adsKey31)) {
            try {
                adsKey31 = KeySource04.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey31);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey32)) {
            try {
                adsKey32 = KeySource04.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey32);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey33)) {
            try {
                adsKey33 = KeySource04.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey33);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey34)) {
            try {
                adsKey34 = KeySource04.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey34);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey35)) {
            try {
                adsKey35 = KeySource04.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey35);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey36)) {
            try {
                adsKey36 = KeySource04.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey36);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey37)) {
            try {
                adsKey37 = KeySource04.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey37);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey38)) {
            try {
                adsKey38 = KeySource04.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey38);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey39)) {
            try {
                adsKey39 = KeySource04.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey39);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey40)) {
            try {
                adsKey40 = KeySource04.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey40);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 41 to 50 are reloaded from KeySource05, first() through tenth().
        if (TextUtils.isEmpty(adsKey41)) {
            try {
                adsKey41 = KeySource05.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey41);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey42)) {
            try {
                adsKey42 = KeySource05.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey42);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey43)) {
            try {
                adsKey43 = KeySource05.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey43);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey44)) {
            try {
                adsKey44 = KeySource05.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey44);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey45)) {
            try {
                adsKey45 = KeySource05.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey45);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey46)) {
            try {
                adsKey46 = KeySource05.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey46);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey47)) {
            try {
                adsKey47 = KeySource05.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey47);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey48)) {
            try {
                adsKey48 = KeySource05.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey48);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey49)) {
            try {
                adsKey49 = KeySource05.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey49);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey50)) {
            try {
                adsKey50 = KeySource05.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey50);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 51 to 60 are reloaded from KeySource06, first() through tenth().
        if (TextUtils.isEmpty(adsKey51)) {
            try {
                adsKey51 = KeySource06.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey51);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey52)) {
            try {
                adsKey52 = KeySource06.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey52);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey53)) {
            try {
                adsKey53 = KeySource06.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey53);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey54)) {
            try {
                adsKey54 = KeySource06.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey54);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey55)) {
            try {
                adsKey55 = KeySource06.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey55);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey56)) {
            try {
                adsKey56 = KeySource06.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey56);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey57)) {
            try {
                adsKey57 = KeySource06.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey57);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey58)) {
            try {
                adsKey58 = KeySource06.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey58);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey59)) {
            try {
                adsKey59 = KeySource06.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey59);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey60)) {
            try {
                adsKey60 = KeySource06.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey60);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 61 to 70 are reloaded from KeySource07, first() through tenth().
        if (TextUtils.isEmpty(adsKey61)) {
            try {
                adsKey61 = KeySource07.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey61);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey62)) {
            try {
                adsKey62 = KeySource07.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey62);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey63)) {
            try {
                adsKey63 = KeySource07.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey63);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey64)) {
            try {
                adsKey64 = KeySource07.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey64);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey65)) {
            try {
                adsKey65 = KeySource07.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey65);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey66)) {
            try {
                adsKey66 = KeySource07.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey66);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey67)) {
            try {
                adsKey67 = KeySource07.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey67);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey68)) {
            try {
                adsKey68 = KeySource07.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey68);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey69)) {
            try {
                adsKey69 = KeySource07.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey69);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey70)) {
            try {
                adsKey70 = KeySource07.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey70);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 71 to 80 are reloaded from KeySource08, first() through tenth().
        if (TextUtils.isEmpty(adsKey71)) {
            try {
                adsKey71 = KeySource08.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey71);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey72)) {
            try {
                adsKey72 = KeySource08.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey72);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey73)) {
            try {
                adsKey73 = KeySource08.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey73);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey74)) {
            try {
                adsKey74 = KeySource08.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey74);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey75)) {
            try {
                adsKey75 = KeySource08.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey75);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey76)) {
            try {
                adsKey76 = KeySource08.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey76);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey77)) {
            try {
                adsKey77 = KeySource08.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey77);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey78)) {
            try {
                adsKey78 = KeySource08.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey78);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey79)) {
            try {
                adsKey79 = KeySource08.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey79);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey80)) {
            try {
                adsKey80 = KeySource08.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey80);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 81 to 90 are reloaded from KeySource09. adsKey87 maps to seventh(), the same getter
        // its initializer uses.
        if (TextUtils.isEmpty(adsKey81)) {
            try {
                adsKey81 = KeySource09.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey81);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey82)) {
            try {
                adsKey82 = KeySource09.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey82);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey83)) {
            try {
                adsKey83 = KeySource09.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey83);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey84)) {
            try {
                adsKey84 = KeySource09.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey84);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey85)) {
            try {
                adsKey85 = KeySource09.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey85);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey86)) {
            try {
                adsKey86 = KeySource09.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey86);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey87)) {
            try {
                adsKey87 = KeySource09.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey87);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey88)) {
            try {
                adsKey88 = KeySource09.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey88);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey89)) {
            try {
                adsKey89 = KeySource09.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey89);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey90)) {
            try {
                adsKey90 = KeySource09.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey90);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 91 to 100 are reloaded from KeySource10: (91-1)/10+1 = 10.
        if (TextUtils.isEmpty(adsKey91)) {
            try {
                adsKey91 = KeySource10.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey91);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey92)) {
            try {
                adsKey92 = KeySource10.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey92);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey93)) {
            try {
                adsKey93 = KeySource10.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey93);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey94)) {
            try {
                adsKey94 = KeySource10.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey94);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey95)) {
            try {
                adsKey95 = KeySource10.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey95);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey96)) {
            try {
                adsKey96 = KeySource10.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey96);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey97)) {
            try {
                adsKey97 = KeySource10.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey97);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey98)) {
            try {
                adsKey98 = KeySource10.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey98);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey99)) {
            try {
                adsKey99 = KeySource10.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey99);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey100)) {
            try {
                adsKey100 = KeySource10.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey100);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 101 to 110 are reloaded from KeySource11: (101-1)/10+1 = 11.
        if (TextUtils.isEmpty(adsKey101)) {
            try {
                adsKey101 = KeySource11.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey101);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey102)) {
            try {
                adsKey102 = KeySource11.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey102);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey103)) {
            try {
                adsKey103 = KeySource11.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey103);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey104)) {
            try {
                adsKey104 = KeySource11.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey104);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey105)) {
            try {
                adsKey105 = KeySource11.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey105);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey106)) {
            try {
                adsKey106 = KeySource11.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey106);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey107)) {
            try {
                adsKey107 = KeySource11.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey107);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey108)) {
            try {
                adsKey108 = KeySource11.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey108);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey109)) {
            try {
                adsKey109 = KeySource11.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey109);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey110)) {
            try {
                adsKey110 = KeySource11.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey110);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 111 to 120 are reloaded from KeySource12, first() through tenth().
        if (TextUtils.isEmpty(adsKey111)) {
            try {
                adsKey111 = KeySource12.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey111);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey112)) {
            try {
                adsKey112 = KeySource12.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey112);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey113)) {
            try {
                adsKey113 = KeySource12.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey113);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey114)) {
            try {
                adsKey114 = KeySource12.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey114);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey115)) {
            try {
                adsKey115 = KeySource12.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey115);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey116)) {
            try {
                adsKey116 = KeySource12.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey116);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey117)) {
            try {
                adsKey117 = KeySource12.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey117);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey118)) {
            try {
                adsKey118 = KeySource12.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey118);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey119)) {
            try {
                adsKey119 = KeySource12.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey119);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey120)) {
            try {
                adsKey120 = KeySource12.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey120);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 121 to 130 are reloaded from KeySource13, first() through tenth().
        if (TextUtils.isEmpty(adsKey121)) {
            try {
                adsKey121 = KeySource13.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey121);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey122)) {
            try {
                adsKey122 = KeySource13.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey122);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey123)) {
            try {
                adsKey123 = KeySource13.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey123);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey124)) {
            try {
                adsKey124 = KeySource13.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey124);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey125)) {
            try {
                adsKey125 = KeySource13.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey125);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey126)) {
            try {
                adsKey126 = KeySource13.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey126);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey127)) {
            try {
                adsKey127 = KeySource13.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey127);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey128)) {
            try {
                adsKey128 = KeySource13.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey128);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey129)) {
            try {
                adsKey129 = KeySource13.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey129);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey130)) {
            try {
                adsKey130 = KeySource13.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey130);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 131 to 140 are reloaded from KeySource14, first() through tenth().
        if (TextUtils.isEmpty(adsKey131)) {
            try {
                adsKey131 = KeySource14.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey131);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey132)) {
            try {
                adsKey132 = KeySource14.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey132);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey133)) {
            try {
                adsKey133 = KeySource14.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey133);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey134)) {
            try {
                adsKey134 = KeySource14.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey134);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey135)) {
            try {
                adsKey135 = KeySource14.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey135);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey136)) {
            try {
                adsKey136 = KeySource14.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey136);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey137)) {
            try {
                adsKey137 = KeySource14.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey137);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey138)) {
            try {
                adsKey138 = KeySource14.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey138);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey139)) {
            try {
                adsKey139 = KeySource14.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey139);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey140)) {
            try {
                adsKey140 = KeySource14.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey140);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 141 to 150 are reloaded from KeySource15, first() through tenth().
        if (TextUtils.isEmpty(adsKey141)) {
            try {
                adsKey141 = KeySource15.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey141);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey142)) {
            try {
                adsKey142 = KeySource15.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey142);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey143)) {
            try {
                adsKey143 = KeySource15.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey143);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey144)) {
            try {
                adsKey144 = KeySource15.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey144);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey145)) {
            try {
                adsKey145 = KeySource15.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey145);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey146)) {
            try {
                adsKey146 = KeySource15.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey146);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey147)) {
            try {
                adsKey147 = KeySource15.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey147);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey148)) {
            try {
                adsKey148 = KeySource15.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey148);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey149)) {
            try {
                adsKey149 = KeySource15.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey149);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey150)) {
            try {
                adsKey150 = KeySource15.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey150);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 151 to 160 are reloaded from KeySource16, first() through tenth().
        if (TextUtils.isEmpty(adsKey151)) {
            try {
                adsKey151 = KeySource16.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey151);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey152)) {
            try {
                adsKey152 = KeySource16.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey152);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey153)) {
            try {
                adsKey153 = KeySource16.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey153);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey154)) {
            try {
                adsKey154 = KeySource16.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey154);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey155)) {
            try {
                adsKey155 = KeySource16.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey155);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey156)) {
            try {
                adsKey156 = KeySource16.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey156);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey157)) {
            try {
                adsKey157 = KeySource16.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey157);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey158)) {
            try {
                adsKey158 = KeySource16.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey158);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey159)) {
            try {
                adsKey159 = KeySource16.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey159);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey160)) {
            try {
                adsKey160 = KeySource16.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey160);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 161 to 170 are reloaded from KeySource17, first() through tenth().
        if (TextUtils.isEmpty(adsKey161)) {
            try {
                adsKey161 = KeySource17.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey161);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey162)) {
            try {
                adsKey162 = KeySource17.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey162);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey163)) {
            try {
                adsKey163 = KeySource17.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey163);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey164)) {
            try {
                adsKey164 = KeySource17.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey164);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey165)) {
            try {
                adsKey165 = KeySource17.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey165);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey166)) {
            try {
                adsKey166 = KeySource17.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey166);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey167)) {
            try {
                adsKey167 = KeySource17.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey167);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey168)) {
            try {
                adsKey168 = KeySource17.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey168);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey169)) {
            try {
                adsKey169 = KeySource17.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey169);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey170)) {
            try {
                adsKey170 = KeySource17.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey170);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 171 to 180 are reloaded from KeySource18, first() through tenth().
        if (TextUtils.isEmpty(adsKey171)) {
            try {
                adsKey171 = KeySource18.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey171);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey172)) {
            try {
                adsKey172 = KeySource18.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey172);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey173)) {
            try {
                adsKey173 = KeySource18.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey173);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey174)) {
            try {
                adsKey174 = KeySource18.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey174);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey175)) {
            try {
                adsKey175 = KeySource18.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey175);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey176)) {
            try {
                adsKey176 = KeySource18.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey176);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey177)) {
            try {
                adsKey177 = KeySource18.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey177);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey178)) {
            try {
                adsKey178 = KeySource18.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey178);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey179)) {
            try {
                adsKey179 = KeySource18.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey179);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey180)) {
            try {
                adsKey180 = KeySource18.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey180);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 181 to 190 are reloaded from KeySource19, first() through tenth().
        if (TextUtils.isEmpty(adsKey181)) {
            try {
                adsKey181 = KeySource19.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey181);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey182)) {
            try {
                adsKey182 = KeySource19.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey182);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey183)) {
            try {
                adsKey183 = KeySource19.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey183);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey184)) {
            try {
                adsKey184 = KeySource19.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey184);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey185)) {
            try {
                adsKey185 = KeySource19.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey185);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey186)) {
            try {
                adsKey186 = KeySource19.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey186);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey187)) {
            try {
                adsKey187 = KeySource19.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey187);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey188)) {
            try {
                adsKey188 = KeySource19.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey188);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey189)) {
            try {
                adsKey189 = KeySource19.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey189);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey190)) {
            try {
                adsKey190 = KeySource19.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey190);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 191 to 200 are reloaded from KeySource20. adsKey200 gives 199%10 = 9, so tenth().
        if (TextUtils.isEmpty(adsKey191)) {
            try {
                adsKey191 = KeySource20.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey191);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey192)) {
            try {
                adsKey192 = KeySource20.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey192);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey193)) {
            try {
                adsKey193 = KeySource20.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey193);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey194)) {
            try {
                adsKey194 = KeySource20.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey194);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey195)) {
            try {
                adsKey195 = KeySource20.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey195);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey196)) {
            try {
                adsKey196 = KeySource20.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey196);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey197)) {
            try {
                adsKey197 = KeySource20.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey197);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey198)) {
            try {
                adsKey198 = KeySource20.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey198);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey199)) {
            try {
                adsKey199 = KeySource20.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey199);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey200)) {
            try {
                adsKey200 = KeySource20.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey200);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 201 to 210 are reloaded from KeySource21, first() through tenth().
        if (TextUtils.isEmpty(adsKey201)) {
            try {
                adsKey201 = KeySource21.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey201);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey202)) {
            try {
                adsKey202 = KeySource21.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey202);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey203)) {
            try {
                adsKey203 = KeySource21.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey203);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey204)) {
            try {
                adsKey204 = KeySource21.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey204);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey205)) {
            try {
                adsKey205 = KeySource21.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey205);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey206)) {
            try {
                adsKey206 = KeySource21.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey206);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey207)) {
            try {
                adsKey207 = KeySource21.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey207);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey208)) {
            try {
                adsKey208 = KeySource21.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey208);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey209)) {
            try {
                adsKey209 = KeySource21.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey209);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey210)) {
            try {
                adsKey210 = KeySource21.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey210);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 211 to 220 are reloaded from KeySource22, first() through tenth().
        if (TextUtils.isEmpty(adsKey211)) {
            try {
                adsKey211 = KeySource22.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey211);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey212)) {
            try {
                adsKey212 = KeySource22.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey212);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey213)) {
            try {
                adsKey213 = KeySource22.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey213);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey214)) {
            try {
                adsKey214 = KeySource22.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey214);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey215)) {
            try {
                adsKey215 = KeySource22.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey215);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey216)) {
            try {
                adsKey216 = KeySource22.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey216);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey217)) {
            try {
                adsKey217 = KeySource22.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey217);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey218)) {
            try {
                adsKey218 = KeySource22.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey218);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey219)) {
            try {
                adsKey219 = KeySource22.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey219);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey220)) {
            try {
                adsKey220 = KeySource22.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey220);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 221 to 230 are reloaded from KeySource23, first() through tenth().
        if (TextUtils.isEmpty(adsKey221)) {
            try {
                adsKey221 = KeySource23.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey221);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey222)) {
            try {
                adsKey222 = KeySource23.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey222);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey223)) {
            try {
                adsKey223 = KeySource23.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey223);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey224)) {
            try {
                adsKey224 = KeySource23.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey224);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey225)) {
            try {
                adsKey225 = KeySource23.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey225);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey226)) {
            try {
                adsKey226 = KeySource23.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey226);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey227)) {
            try {
                adsKey227 = KeySource23.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey227);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey228)) {
            try {
                adsKey228 = KeySource23.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey228);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey229)) {
            try {
                adsKey229 = KeySource23.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey229);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey230)) {
            try {
                adsKey230 = KeySource23.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey230);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 231 to 240 are reloaded from KeySource24, first() through tenth().
        if (TextUtils.isEmpty(adsKey231)) {
            try {
                adsKey231 = KeySource24.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey231);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey232)) {
            try {
                adsKey232 = KeySource24.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey232);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey233)) {
            try {
                adsKey233 = KeySource24.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey233);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey234)) {
            try {
                adsKey234 = KeySource24.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey234);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey235)) {
            try {
                adsKey235 = KeySource24.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey235);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey236)) {
            try {
                adsKey236 = KeySource24.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey236);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey237)) {
            try {
                adsKey237 = KeySource24.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey237);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey238)) {
            try {
                adsKey238 = KeySource24.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey238);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey239)) {
            try {
                adsKey239 = KeySource24.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey239);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey240)) {
            try {
                adsKey240 = KeySource24.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey240);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 241 to 250 are reloaded from KeySource25, first() through tenth().
        if (TextUtils.isEmpty(adsKey241)) {
            try {
                adsKey241 = KeySource25.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey241);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey242)) {
            try {
                adsKey242 = KeySource25.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey242);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey243)) {
            try {
                adsKey243 = KeySource25.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey243);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey244)) {
            try {
                adsKey244 = KeySource25.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey244);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey245)) {
            try {
                adsKey245 = KeySource25.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey245);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey246)) {
            try {
                adsKey246 = KeySource25.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey246);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey247)) {
            try {
                adsKey247 = KeySource25.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey247);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey248)) {
            try {
                adsKey248 = KeySource25.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey248);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey249)) {
            try {
                adsKey249 = KeySource25.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey249);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey250)) {
            try {
                adsKey250 = KeySource25.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey250);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 251 to 260 are reloaded from KeySource26, first() through tenth().
        if (TextUtils.isEmpty(adsKey251)) {
            try {
                adsKey251 = KeySource26.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey251);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey252)) {
            try {
                adsKey252 = KeySource26.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey252);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey253)) {
            try {
                adsKey253 = KeySource26.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey253);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey254)) {
            try {
                adsKey254 = KeySource26.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey254);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey255)) {
            try {
                adsKey255 = KeySource26.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey255);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey256)) {
            try {
                adsKey256 = KeySource26.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey256);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey257)) {
            try {
                adsKey257 = KeySource26.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey257);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey258)) {
            try {
                adsKey258 = KeySource26.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey258);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey259)) {
            try {
                adsKey259 = KeySource26.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey259);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey260)) {
            try {
                adsKey260 = KeySource26.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey260);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 261 to 270 are reloaded from KeySource27, first() through tenth().
        if (TextUtils.isEmpty(adsKey261)) {
            try {
                adsKey261 = KeySource27.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey261);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey262)) {
            try {
                adsKey262 = KeySource27.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey262);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey263)) {
            try {
                adsKey263 = KeySource27.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey263);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey264)) {
            try {
                adsKey264 = KeySource27.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey264);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey265)) {
            try {
                adsKey265 = KeySource27.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey265);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey266)) {
            try {
                adsKey266 = KeySource27.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey266);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey267)) {
            try {
                adsKey267 = KeySource27.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey267);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey268)) {
            try {
                adsKey268 = KeySource27.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey268);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey269)) {
            try {
                adsKey269 = KeySource27.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey269);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey270)) {
            try {
                adsKey270 = KeySource27.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey270);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 271 to 280 are reloaded from KeySource28, first() through tenth().
        if (TextUtils.isEmpty(adsKey271)) {
            try {
                adsKey271 = KeySource28.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey271);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey272)) {
            try {
                adsKey272 = KeySource28.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey272);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey273)) {
            try {
                adsKey273 = KeySource28.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey273);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey274)) {
            try {
                adsKey274 = KeySource28.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey274);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey275)) {
            try {
                adsKey275 = KeySource28.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey275);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey276)) {
            try {
                adsKey276 = KeySource28.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey276);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey277)) {
            try {
                adsKey277 = KeySource28.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey277);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey278)) {
            try {
                adsKey278 = KeySource28.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey278);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey279)) {
            try {
                adsKey279 = KeySource28.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey279);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey280)) {
            try {
                adsKey280 = KeySource28.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey280);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 281 to 290 are reloaded from KeySource29, first() through tenth().
        if (TextUtils.isEmpty(adsKey281)) {
            try {
                adsKey281 = KeySource29.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey281);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey282)) {
            try {
                adsKey282 = KeySource29.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey282);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey283)) {
            try {
                adsKey283 = KeySource29.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey283);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey284)) {
            try {
                adsKey284 = KeySource29.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey284);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey285)) {
            try {
                adsKey285 = KeySource29.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey285);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey286)) {
            try {
                adsKey286 = KeySource29.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey286);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey287)) {
            try {
                adsKey287 = KeySource29.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey287);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey288)) {
            try {
                adsKey288 = KeySource29.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey288);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey289)) {
            try {
                adsKey289 = KeySource29.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey289);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey290)) {
            try {
                adsKey290 = KeySource29.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey290);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 291 to 300 are reloaded from KeySource30, first() through tenth().
        if (TextUtils.isEmpty(adsKey291)) {
            try {
                adsKey291 = KeySource30.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey291);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey292)) {
            try {
                adsKey292 = KeySource30.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey292);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey293)) {
            try {
                adsKey293 = KeySource30.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey293);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey294)) {
            try {
                adsKey294 = KeySource30.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey294);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey295)) {
            try {
                adsKey295 = KeySource30.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey295);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey296)) {
            try {
                adsKey296 = KeySource30.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey296);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey297)) {
            try {
                adsKey297 = KeySource30.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey297);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey298)) {
            try {
                adsKey298 = KeySource30.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey298);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey299)) {
            try {
                adsKey299 = KeySource30.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey299);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey300)) {
            try {
                adsKey300 = KeySource30.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey300);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 301 to 310 are reloaded from KeySource31, first() through tenth().
        if (TextUtils.isEmpty(adsKey301)) {
            try {
                adsKey301 = KeySource31.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey301);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey302)) {
            try {
                adsKey302 = KeySource31.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey302);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey303)) {
            try {
                adsKey303 = KeySource31.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey303);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey304)) {
            try {
                adsKey304 = KeySource31.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey304);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey305)) {
            try {
                adsKey305 = KeySource31.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey305);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey306)) {
            try {
                adsKey306 = KeySource31.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey306);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey307)) {
            try {
                adsKey307 = KeySource31.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey307);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey308)) {
            try {
                adsKey308 = KeySource31.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey308);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey309)) {
            try {
                adsKey309 = KeySource31.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey309);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey310)) {
            try {
                adsKey310 = KeySource31.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey310);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 311 to 320 are reloaded from KeySource32, first() through tenth().
        if (TextUtils.isEmpty(adsKey311)) {
            try {
                adsKey311 = KeySource32.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey311);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey312)) {
            try {
                adsKey312 = KeySource32.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey312);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey313)) {
            try {
                adsKey313 = KeySource32.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey313);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey314)) {
            try {
                adsKey314 = KeySource32.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey314);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey315)) {
            try {
                adsKey315 = KeySource32.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey315);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey316)) {
            try {
                adsKey316 = KeySource32.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey316);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey317)) {
            try {
                adsKey317 = KeySource32.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey317);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey318)) {
            try {
                adsKey318 = KeySource32.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey318);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey319)) {
            try {
                adsKey319 = KeySource32.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey319);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey320)) {
            try {
                adsKey320 = KeySource32.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey320);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 321 to 330 are reloaded from KeySource33, first() through tenth().
        if (TextUtils.isEmpty(adsKey321)) {
            try {
                adsKey321 = KeySource33.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey321);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey322)) {
            try {
                adsKey322 = KeySource33.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey322);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey323)) {
            try {
                adsKey323 = KeySource33.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey323);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey324)) {
            try {
                adsKey324 = KeySource33.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey324);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey325)) {
            try {
                adsKey325 = KeySource33.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey325);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey326)) {
            try {
                adsKey326 = KeySource33.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey326);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey327)) {
            try {
                adsKey327 = KeySource33.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey327);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey328)) {
            try {
                adsKey328 = KeySource33.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey328);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey329)) {
            try {
                adsKey329 = KeySource33.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey329);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey330)) {
            try {
                adsKey330 = KeySource33.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey330);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 331 to 340 are reloaded from KeySource34, first() through tenth().
        if (TextUtils.isEmpty(adsKey331)) {
            try {
                adsKey331 = KeySource34.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey331);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey332)) {
            try {
                adsKey332 = KeySource34.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey332);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey333)) {
            try {
                adsKey333 = KeySource34.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey333);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey334)) {
            try {
                adsKey334 = KeySource34.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey334);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey335)) {
            try {
                adsKey335 = KeySource34.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey335);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey336)) {
            try {
                adsKey336 = KeySource34.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey336);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey337)) {
            try {
                adsKey337 = KeySource34.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey337);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey338)) {
            try {
                adsKey338 = KeySource34.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey338);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey339)) {
            try {
                adsKey339 = KeySource34.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey339);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey340)) {
            try {
                adsKey340 = KeySource34.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey340);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 341 to 350 are reloaded from KeySource35, first() through tenth().
        if (TextUtils.isEmpty(adsKey341)) {
            try {
                adsKey341 = KeySource35.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey341);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey342)) {
            try {
                adsKey342 = KeySource35.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey342);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey343)) {
            try {
                adsKey343 = KeySource35.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey343);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey344)) {
            try {
                adsKey344 = KeySource35.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey344);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey345)) {
            try {
                adsKey345 = KeySource35.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey345);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey346)) {
            try {
                adsKey346 = KeySource35.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey346);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey347)) {
            try {
                adsKey347 = KeySource35.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey347);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey348)) {
            try {
                adsKey348 = KeySource35.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey348);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey349)) {
            try {
                adsKey349 = KeySource35.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey349);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey350)) {
            try {
                adsKey350 = KeySource35.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey350);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 351 to 360 are reloaded from KeySource36, first() through tenth().
        if (TextUtils.isEmpty(adsKey351)) {
            try {
                adsKey351 = KeySource36.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey351);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey352)) {
            try {
                adsKey352 = KeySource36.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey352);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey353)) {
            try {
                adsKey353 = KeySource36.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey353);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey354)) {
            try {
                adsKey354 = KeySource36.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey354);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey355)) {
            try {
                adsKey355 = KeySource36.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey355);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey356)) {
            try {
                adsKey356 = KeySource36.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey356);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey357)) {
            try {
                adsKey357 = KeySource36.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey357);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey358)) {
            try {
                adsKey358 = KeySource36.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey358);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey359)) {
            try {
                adsKey359 = KeySource36.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey359);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey360)) {
            try {
                adsKey360 = KeySource36.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey360);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 361 to 370 are reloaded from KeySource37, first() through tenth().
        if (TextUtils.isEmpty(adsKey361)) {
            try {
                adsKey361 = KeySource37.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey361);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey362)) {
            try {
                adsKey362 = KeySource37.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey362);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey363)) {
            try {
                adsKey363 = KeySource37.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey363);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey364)) {
            try {
                adsKey364 = KeySource37.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey364);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey365)) {
            try {
                adsKey365 = KeySource37.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey365);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey366)) {
            try {
                adsKey366 = KeySource37.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey366);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey367)) {
            try {
                adsKey367 = KeySource37.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey367);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey368)) {
            try {
                adsKey368 = KeySource37.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey368);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey369)) {
            try {
                adsKey369 = KeySource37.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey369);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey370)) {
            try {
                adsKey370 = KeySource37.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey370);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 371 to 380 are reloaded from KeySource38, first() through tenth().
        if (TextUtils.isEmpty(adsKey371)) {
            try {
                adsKey371 = KeySource38.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey371);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey372)) {
            try {
                adsKey372 = KeySource38.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey372);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey373)) {
            try {
                adsKey373 = KeySource38.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey373);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey374)) {
            try {
                adsKey374 = KeySource38.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey374);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey375)) {
            try {
                adsKey375 = KeySource38.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey375);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey376)) {
            try {
                adsKey376 = KeySource38.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey376);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey377)) {
            try {
                adsKey377 = KeySource38.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey377);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey378)) {
            try {
                adsKey378 = KeySource38.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey378);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey379)) {
            try {
                adsKey379 = KeySource38.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey379);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey380)) {
            try {
                adsKey380 = KeySource38.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey380);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 381 to 390 are reloaded from KeySource39, first() through tenth().
        if (TextUtils.isEmpty(adsKey381)) {
            try {
                adsKey381 = KeySource39.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey381);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey382)) {
            try {
                adsKey382 = KeySource39.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey382);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey383)) {
            try {
                adsKey383 = KeySource39.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey383);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey384)) {
            try {
                adsKey384 = KeySource39.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey384);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey385)) {
            try {
                adsKey385 = KeySource39.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey385);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey386)) {
            try {
                adsKey386 = KeySource39.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey386);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey387)) {
            try {
                adsKey387 = KeySource39.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey387);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey388)) {
            try {
                adsKey388 = KeySource39.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey388);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey389)) {
            try {
                adsKey389 = KeySource39.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey389);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey390)) {
            try {
                adsKey390 = KeySource39.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey390);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 391 to 400 are reloaded from KeySource40, first() through tenth().
        if (TextUtils.isEmpty(adsKey391)) {
            try {
                adsKey391 = KeySource40.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey391);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey392)) {
            try {
                adsKey392 = KeySource40.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey392);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey393)) {
            try {
                adsKey393 = KeySource40.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey393);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey394)) {
            try {
                adsKey394 = KeySource40.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey394);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey395)) {
            try {
                adsKey395 = KeySource40.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey395);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey396)) {
            try {
                adsKey396 = KeySource40.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey396);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey397)) {
            try {
                adsKey397 = KeySource40.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey397);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey398)) {
            try {
                adsKey398 = KeySource40.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey398);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey399)) {
            try {
                adsKey399 = KeySource40.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey399);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey400)) {
            try {
                adsKey400 = KeySource40.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey400);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // Keys 401 to 410 are reloaded from KeySource41, first() through tenth().
        if (TextUtils.isEmpty(adsKey401)) {
            try {
                adsKey401 = KeySource41.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey401);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey402)) {
            try {
                adsKey402 = KeySource41.second();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey402);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey403)) {
            try {
                adsKey403 = KeySource41.third();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey403);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey404)) {
            try {
                adsKey404 = KeySource41.fourth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey404);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey405)) {
            try {
                adsKey405 = KeySource41.fifth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey405);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey406)) {
            try {
                adsKey406 = KeySource41.sixth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey406);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey407)) {
            try {
                adsKey407 = KeySource41.seventh();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey407);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey408)) {
            try {
                adsKey408 = KeySource41.eighth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey408);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey409)) {
            try {
                adsKey409 = KeySource41.ninth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey409);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        if (TextUtils.isEmpty(adsKey410)) {
            try {
                adsKey410 = KeySource41.tenth();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey410);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // adsKey411 is the last key and the only one read from KeySource42. (411-1)/10+1 = 42 and
        // (411-1)%10 = 0, so the getter is first().
        if (TextUtils.isEmpty(adsKey411)) {
            try {
                adsKey411 = KeySource42.first();
                if (ok) {
                    ok = !TextUtils.isEmpty(adsKey411);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // This block returns at once instead of clearing ok. No key follows and result is
                // still false, so the caller gets false. That is the same answer the other blocks
                // would give through ok.
                return result;
            }
        }
        // This is reached only when no block returned early. true means every key was either
        // already non-empty or loaded non-empty during this call.
        result = ok;
        return result;
    }
}
