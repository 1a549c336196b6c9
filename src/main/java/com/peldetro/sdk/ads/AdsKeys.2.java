package com.peldetro.sdk.ads;

/**
 * Static string values and lower-case preference keys.
 */
public class AdsKeys {

    /**
     * Every field here is set once, in the order written, when AdsKeys is first used. Code that
     * runs during that pass and reads a later field sees null, so keep a field below anything it
     * depends on. If any call throws, class setup fails with ExceptionInInitializerError, and
     * every later use of AdsKeys fails with NoClassDefFoundError.
     */
    public static String primaryValue = PrimaryValues.fourth();
    /**
     * Fields 02 to 04 use the eighth, ninth and tenth accessors of their source class, not the
     * first three. Only this block is offset; all the others start at first().
     */
    public static String adsValue02 = AdsValues02To04.eighth();
    public static String adsValue03 = AdsValues02To04.ninth();
    public static String adsValue04 = AdsValues02To04.tenth();
    /**
     * From adsValue05 onward the source class groups ten fields, named by the first and last field
     * number. Field n comes from the accessor at position n - start + 1. For example, adsValue05
     * is position 1, first(), and adsValue14 is position 10, tenth().
     */
    public static String adsValue05 = AdsValues05To14.first();
    public static String adsValue06 = AdsValues05To14.second();
    public static String adsValue07 = AdsValues05To14.third();
    public static String adsValue08 = AdsValues05To14.fourth();
    public static String adsValue09 = AdsValues05To14.fifth();
    public static String adsValue10 = AdsValues05To14.sixth();
    public static String adsValue11 = AdsValues05To14.seventh();
    public static String adsValue12 = AdsValues05To14.eighth();
    public static String adsValue13 = AdsValues05To14.ninth();
    public static String adsValue14 = AdsValues05To14.tenth();
    public static String adsValue15 = AdsValues15To24.first();
    public static String adsValue16 = AdsValues15To24.second();
    public static String adsValue17 = AdsValues15To24.third();
    public static String adsValue18 = AdsValues15To24.fourth();
    public static String adsValue19 = AdsValues15To24.fifth();
    public static String adsValue20 = AdsValues15To24.sixth();
    public static String adsValue21 = AdsValues15To24.seventh();
    public static String adsValue22 = AdsValues15To24.eighth();
    public static String adsValue23 = AdsValues15To24.ninth();
    public static String adsValue24 = AdsValues15To24.tenth();
    public static String adsValue25 = AdsValues25To34.first();
    public static String adsValue26 = AdsValues25To34.second();
    public static String adsValue27 = AdsValues25To34.third();
    public static String adsValue28 = AdsValues25To34.fourth();
    /**
     * For example, adsValue37 falls in AdsValues35To44 and is position 37 - 35 + 1 = 3, so it
     * reads third(). A new field must follow this pattern, or its number and its source no longer
     * match.
     */
    public static String adsValue29 = AdsValues25To34.fifth();
    public static String adsValue30 = AdsValues25To34.sixth();
    public static String adsValue31 = AdsValues25To34.seventh();
    public static String adsValue32 = AdsValues25To34.eighth();
    public static String adsValue33 = AdsValues25To34.ninth();
    public static String adsValue34 = AdsValues25To34.tenth();
    public static String adsValue35 = AdsValues35To44.first();
    public static String adsValue36 = AdsValues35To44.second();
    public static String adsValue37 = AdsValues35To44.third();
    public static String adsValue38 = AdsValues35To44.fourth();
    public static String adsValue39 = AdsValues35To44.fifth();
    public static String adsValue40 = AdsValues35To44.sixth();
    public static String adsValue41 = AdsValues35To44.seventh();
    public static String adsValue42 = AdsValues35To44.eighth();
    public static String adsValue43 = AdsValues35To44.ninth();
    public static String adsValue44 = AdsValues35To44.tenth();
    public static String adsValue45 = AdsValues45To54.first();
    public static String adsValue46 = AdsValues45To54.second();
    public static String adsValue47 = AdsValues45To54.third();
    public static String adsValue48 = AdsValues45To54.fourth();
    public static String adsValue49 = AdsValues45To54.fifth();
    public static String adsValue50 = AdsValues45To54.sixth();
    public static String adsValue51 = AdsValues45To54.seventh();
    public static String adsValue52 = AdsValues45To54.eighth();
    public static String adsValue53 = AdsValues45To54.ninth();
    public static String adsValue54 = AdsValues45To54.tenth();
    public static String adsValue55 = AdsValues55To64.first();
    public static String adsValue56 = AdsValues55To64.second();
    public static String adsValue57 = AdsValues55To64.third();
    public static String adsValue58 = AdsValues55To64.fourth();
    public static String adsValue59 = AdsValues55To64.fifth();
    public static String adsValue60 = AdsValues55To64.sixth();
    public static String adsValue61 = AdsValues55To64.seventh();
    public static String adsValue62 = AdsValues55To64.eighth();
    public static String adsValue63 = AdsValues55To64.ninth();
    public static String adsValue64 = AdsValues55To64.tenth();
    public static String adsValue65 = AdsValues65To74.first();
    public static String adsValue66 = AdsValues65To74.second();
    public static String adsValue67 = AdsValues65To74.third();
    public static String adsValue68 = AdsValues65To74.fourth();
    public static String adsValue69 = AdsValues65To74.fifth();
    public static String adsValue70 = AdsValues65To74.sixth();
    public static String adsValue71 = AdsValues65To74.seventh();
    public static String adsValue72 = AdsValues65To74.eighth();
    public static String adsValue73 = AdsValues65To74.ninth();
    public static String adsValue74 = AdsValues65To74.tenth();
    public static String adsValue75 = AdsValues75To84.first();
    public static String adsValue76 = AdsValues75To84.second();
    public static String adsValue77 = AdsValues75To84.third();
    public static String adsValue78 = AdsValues75To84.fourth();
    public static String adsValue79 = AdsValues75To84.fifth();
    public static String adsValue80 = AdsValues75To84.sixth();
    public static String adsValue81 = AdsValues75To84.seventh();
    public static String adsValue82 = AdsValues75To84.eighth();
    public static String adsValue83 = AdsValues75To84.ninth();
    public static String adsValue84 = AdsValues75To84.tenth();
    public static String adsValue85 = AdsValues85To94.first();
    public static String adsValue86 = AdsValues85To94.second();
    public static String adsValue87 = AdsValues85To94.third();
    public static String adsValue88 = AdsValues85To94.fourth();
    public static String adsValue89 = AdsValues85To94.fifth();
    public static String adsValue90 = AdsValues85To94.sixth();
    public static String adsValue91 = AdsValues85To94.seventh();
    public static String adsValue92 = AdsValues85To94.eighth();
    public static String adsValue93 = AdsValues85To94.ninth();
    public static String adsValue94 = AdsValues85To94.tenth();
    /**
     * The pattern holds past 100. adsValue100 is AdsValues95To104.sixth(), since 100 - 95 + 1 = 6,
     * so class names here have three-digit bounds while the accessors still run first to tenth.
     */
    public static String adsValue95 = AdsValues95To104.first();
    public static String adsValue96 = AdsValues95To104.second();
    public static String adsValue97 = AdsValues95To104.third();
    public static String adsValue98 = AdsValues95To104.fourth();
    public static String adsValue99 = AdsValues95To104.fifth();
    public static String adsValue100 = AdsValues95To104.sixth();
    public static String adsValue101 = AdsValues95To104.seventh();
    public static String adsValue102 = AdsValues95To104.eighth();
    public static String adsValue103 = AdsValues95To104.ninth();
    public static String adsValue104 = AdsValues95To104.tenth();
    public static String adsValue105 = AdsValues105To114.first();
    public static String adsValue106 = AdsValues105To114.second();
    public static String adsValue107 = AdsValues105To114.third();
    public static String adsValue108 = AdsValues105To114.fourth();
    public static String adsValue109 = AdsValues105To114.fifth();
    public static String adsValue110 = AdsValues105To114.sixth();
    public static String adsValue111 = AdsValues105To114.seventh();
    public static String adsValue112 = AdsValues105To114.eighth();
    public static String adsValue113 = AdsValues105To114.ninth();
    public static String adsValue114 = AdsValues105To114.tenth();
    public static String adsValue115 = AdsValues115To124.first();
    public static String adsValue116 = AdsValues115To124.second();
    public static String adsValue117 = AdsValues115To124.third();
    public static String adsValue118 = AdsValues115To124.fourth();
    public static String adsValue119 = AdsValues115To124.fifth();
    public static String adsValue120 = AdsValues115To124.sixth();
    public static String adsValue121 = AdsValues115To124.seventh();
    public static String adsValue122 = AdsValues115To124.eighth();
    public static String adsValue123 = AdsValues115To124.ninth();
    public static String adsValue124 = AdsValues115To124.tenth();
    public static String adsValue125 = AdsValues125To134.first();
    public static String adsValue126 = AdsValues125To134.second();
    public static String adsValue127 = AdsValues125To134.third();
    public static String adsValue128 = AdsValues125To134.fourth();
    public static String adsValue129 = AdsValues125To134.fifth();
    public static String adsValue130 = AdsValues125To134.sixth();
    public static String adsValue131 = AdsValues125To134.seventh();
    public static String adsValue132 = AdsValues125To134.eighth();
    public static String adsValue133 = AdsValues125To134.ninth();
    public static String adsValue134 = AdsValues125To134.tenth();
    public static String adsValue135 = AdsValues135To144.first();
    public static String adsValue136 = AdsValues135To144.second();
    public static String adsValue137 = AdsValues135To144.third();
    public static String adsValue138 = AdsValues135To144.fourth();
    public static String adsValue139 = AdsValues135To144.fifth();
    public static String adsValue140 = AdsValues135To144.sixth();
    public static String adsValue141 = AdsValues135To144.seventh();
    public static String adsValue142 = AdsValues135To144.eighth();
    public static String adsValue143 = AdsValues135To144.ninth();
    public static String adsValue144 = AdsValues135To144.tenth();
    public static String adsValue145 = AdsValues145To154.first();
    public static String adsValue146 = AdsValues145To154.second();
    public static String adsValue147 = AdsValues145To154.third();
    public static String adsValue148 = AdsValues145To154.fourth();
    public static String adsValue149 = AdsValues145To154.fifth();
    public static String adsValue150 = AdsValues145To154.sixth();
    public static String adsValue151 = AdsValues145To154.seventh();
    public static String adsValue152 = AdsValues145To154.eighth();
    public static String adsValue153 = AdsValues145To154.ninth();
    public static String adsValue154 = AdsValues145To154.tenth();
    public static String adsValue155 = AdsValues155To164.first();
    public static String adsValue156 = AdsValues155To164.second();
    public static String adsValue157 = AdsValues155To164.third();
    public static String adsValue158 = AdsValues155To164.fourth();
    public static String adsValue159 = AdsValues155To164.fifth();
    public static String adsValue160 = AdsValues155To164.sixth();
    public static String adsValue161 = AdsValues155To164.seventh();
    public static String adsValue162 = AdsValues155To164.eighth();
    public static String adsValue163 = AdsValues155To164.ninth();
    public static String adsValue164 = AdsValues155To164.tenth();
    public static String adsValue165 = AdsValues165To174.first();
    public static String adsValue166 = AdsValues165To174.second();
    public static String adsValue167 = AdsValues165To174.third();
    public static String adsValue168 = AdsValues165To174.fourth();
    public static String adsValue169 = AdsValues165To174.fifth();
    public static String adsValue170 = AdsValues165To174.sixth();
    public static String adsValue171 = AdsValues165To174.seventh();
    public static String adsValue172 = AdsValues165To174.eighth();
    public static String adsValue173 = AdsValues165To174.ninth();
    public static String adsValue174 = AdsValues165To174.tenth();
    /**
     * This is the last full block of ten. adsValue184 is AdsValues175To184.tenth(), since 184 -
     * 175 + 1 = 10.
     */
    public static String adsValue175 = AdsValues175To184.first();
    public static String adsValue176 = AdsValues175To184.second();
    public static String adsValue177 = AdsValues175To184.third();
    public static String adsValue178 = AdsValues175To184.fourth();
    public static String adsValue179 = AdsValues175To184.fifth();
    public static String adsValue180 = AdsValues175To184.sixth();
    public static String adsValue181 = AdsValues175To184.seventh();
    public static String adsValue182 = AdsValues175To184.eighth();
    public static String adsValue183 = AdsValues175To184.ninth();
    public static String adsValue184 = AdsValues175To184.tenth();
    /**
     * adsValue185 starts a new block whose class name carries only its start number, and only
     * first() is read from it. A field adsValue186 would be its second() under the same rule.
     */
    public static String adsValue185 = AdsValues185.first();


    // Coppa preference
    public static final String coppaChildKey = "KEY_ADS_COPPA_IS_CHILD".toLowerCase();

    // User Year of born preference
    public static final String userBirthYearKey = "KEY_ADS_USER_BIRTH_YEAR".toLowerCase();

    // User Month of born preference
    public static final String userBirthMonthKey = "KEY_ADS_USER_BRITH_MONTH".toLowerCase();

    // User months of born preference
    public static final String userBornMonthsKey = "KEY_ADS_USER_BORN_MONTHS".toLowerCase();

    // User birth date saved preference
    public static final String userBornSavedKey = "KEY_ADS_USER_BORN_SAVED".toLowerCase();

}
