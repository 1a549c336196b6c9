package com.peldetro.sdk.ads;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Holds the key strings as public static fields, one per KeySource getter. The fields are not
 * final because loadAll refills any that are still empty. Key n reads class KeySourceXX with XX =
 * (n-1)/10+1 and its getter number (n-1)%10+1. For adsKey87 that is 86/10 = 8 and 86%10 = 6, so
 * KeySource09 and seventh().
 */
public class AdsKeys {

    // Values resolved once from the key tables when the class is loaded.
    public static String key1=KeyTableOne.first();
    public static String key2=KeyTableOne.second();
    public static String key3=KeyTableOne.third();
    public static String key4=KeyTableOne.fourth();
    public static String key5=KeyTableOne.fifth();
    public static String key6=KeyTableOne.sixth();
    public static String key7=KeyTableOne.seventh();
    public static String key8=KeyTableOne.eighth();
    public static String key9=KeyTableOne.ninth();
    public static String key10=KeyTableOne.tenth();
    public static String key11=KeyTableTwo.first();
    public static String key12=KeyTableTwo.second();
    public static String key13=KeyTableTwo.third();
    public static String key14=KeyTableTwo.fourth();
    public static String key15=KeyTableTwo.fifth();
    public static String key16=KeyTableTwo.sixth();
    public static String key17=KeyTableTwo.seventh();
    public static String key18=KeyTableTwo.eighth();
    public static String key19=KeyTableTwo.ninth();
    public static String key20=KeyTableTwo.tenth();
    public static String key21=KeyTableThree.first();
    public static String key22=KeyTableThree.second();
    public static String key23=KeyTableThree.third();
    public static String key24=KeyTableThree.fourth();
    public static String key25=KeyTableThree.fifth();
    public static String key26=KeyTableThree.sixth();
    public static String key27=KeyTableThree.seventh();
    public static String key28=KeyTableThree.eighth();
    public static String key29=KeyTableThree.ninth();
    public static String key30=KeyTableThree.tenth();
    public static String key31=KeyTableFour.first();
    public static String key32=KeyTableFour.second();
    public static String key33=KeyTableFour.third();
    public static String key34=KeyTableFour.fourth();
    public static String key35=KeyTableFour.fifth();
    public static String key36=KeyTableFour.sixth();
    public static String key37=KeyTableFour.seventh();
    public static String key38=KeyTableFour.eighth();
    public static String key39=KeyTableFour.ninth();
    public static String key40=KeyTableFour.tenth();
    public static String key41=KeyTableFive.first();
    public static String key42=KeyTableFive.second();
    public static String key43=KeyTableFive.third();
    public static String key44=KeyTableFive.fourth();
    public static String key45=KeyTableFive.fifth();
    public static String key46=KeyTableFive.sixth();
    public static String key47=KeyTableFive.seventh();
    public static String key48=KeyTableFive.eighth();
    public static String key49=KeyTableFive.ninth();
    public static String key50=KeyTableFive.tenth();
    public static String key51=KeyTableSix.first();
    public static String key52=KeyTableSix.second();
    public static String key53=KeyTableSix.third();
    public static String key54=KeyTableSix.fourth();
    public static String key55=KeyTableSix.fifth();
    public static String key56=KeyTableSix.sixth();
    public static String key57=KeyTableSix.seventh();
    public static String key58=KeyTableSix.eighth();
    public static String key59=KeyTableSix.ninth();
    public static String key60=KeyTableSix.tenth();
    public static String key61=KeyTableSeven.first();
    public static String key62=KeyTableSeven.second();
    public static String key63=KeyTableSeven.third();
    public static String key64=KeyTableSeven.fourth();
    public static String key65=KeyTableSeven.fifth();
    public static String key66=KeyTableSeven.sixth();
    public static String key67=KeyTableSeven.seventh();
    public static String key68=KeyTableSeven.eighth();
    public static String key69=KeyTableSeven.ninth();
    public static String key70=KeyTableSeven.tenth();
    public static String key71=KeyTableEight.first();
    public static String key72=KeyTableEight.second();
    public static String key73=KeyTableEight.third();
    public static String key74=KeyTableEight.fourth();
    public static String key75=KeyTableEight.fifth();
    public static String key76=KeyTableEight.sixth();
    public static String key77=KeyTableEight.seventh();
    public static String key78=KeyTableEight.eighth();
    public static String key79=KeyTableEight.ninth();
    public static String key80=KeyTableEight.tenth();
    public static String key81=KeyTableNine.first();
    public static String key82=KeyTableNine.second();
    public static String key83=KeyTableNine.third();
    public static String key84=KeyTableNine.fourth();
    public static String key85=KeyTableNine.fifth();
    public static String key86=KeyTableNine.sixth();
    public static String key87=KeyTableNine.seventh();
    public static String key88=KeyTableNine.eighth();
    public static String key89=KeyTableNine.ninth();
    public static String key90=KeyTableNine.tenth();
    public static String key91=KeyTableTen.first();
    public static String key92=KeyTableTen.second();
    public static String key93=KeyTableTen.third();
    public static String key94=KeyTableTen.fourth();
    public static String key95=KeyTableTen.fifth();
    public static String key96=KeyTableTen.sixth();
    public static String key97=KeyTableTen.seventh();
    public static String key98=KeyTableTen.eighth();
    public static String key99=KeyTableTen.ninth();
    public static String key100=KeyTableTen.tenth();
    public static String key101=KeyTableEleven.first();
    public static String key102=KeyTableEleven.second();
    public static String key103=KeyTableEleven.third();
    public static String key104=KeyTableEleven.fourth();
    public static String key105=KeyTableEleven.fifth();
    public static String key106=KeyTableEleven.sixth();
    public static String key107=KeyTableEleven.seventh();
    public static String key108=KeyTableEleven.eighth();
    public static String key109=KeyTableEleven.ninth();
    public static String key110=KeyTableEleven.tenth();
    public static String key111=KeyTableTwelve.first();
    public static String key112=KeyTableTwelve.second();
    public static String key113=KeyTableTwelve.third();
    public static String key114=KeyTableTwelve.fourth();
    public static String key115=KeyTableTwelve.fifth();
    public static String key116=KeyTableTwelve.sixth();
    public static String key117=KeyTableTwelve.seventh();
    public static String key118=KeyTableTwelve.eighth();
    public static String key119=KeyTableTwelve.ninth();
    public static String key120=KeyTableTwelve.tenth();
    public static String key121=KeyTableThirteen.first();
    public static String key122=KeyTableThirteen.second();
    public static String key123=KeyTableThirteen.third();
    public static String key124=KeyTableThirteen.fourth();
    public static String key125=KeyTableThirteen.fifth();
    public static String key126=KeyTableThirteen.sixth();
    public static String key127=KeyTableThirteen.seventh();
    public static String key128=KeyTableThirteen.eighth();
    public static String key129=KeyTableThirteen.ninth();
    public static String key130=KeyTableThirteen.tenth();
    public static String key131=KeyTableFourteen.first();
    public static String key132=KeyTableFourteen.second();
    public static String key133=KeyTableFourteen.third();
    public static String key134=KeyTableFourteen.fourth();
    public static String key135=KeyTableFourteen.fifth();
    public static String key136=KeyTableFourteen.sixth();
    public static String key137=KeyTableFourteen.seventh();
    public static String key138=KeyTableFourteen.eighth();
    public static String key139=KeyTableFourteen.ninth();
    public static String key140=KeyTableFourteen.tenth();
    public static String key141=KeyTableFifteen.first();
    public static String key142=KeyTableFifteen.second();
    public static String key143=KeyTableFifteen.third();
    public static String key144=KeyTableFifteen.fourth();
    public static String key145=KeyTableFifteen.fifth();
    public static String key146=KeyTableFifteen.sixth();
    public static String key147=KeyTableFifteen.seventh();
    public static String key148=KeyTableFifteen.eighth();
    public static String key149=KeyTableFifteen.ninth();
    public static String key150=KeyTableFifteen.tenth();
    public static String key151=KeyTableSixteen.first();
    public static String key152=KeyTableSixteen.second();
    public static String key153=KeyTableSixteen.third();
    public static String key154=KeyTableSixteen.fourth();
    public static String key155=KeyTableSixteen.fifth();
    public static String key156=KeyTableSixteen.sixth();
    public static String key157=KeyTableSixteen.seventh();
    public static String key158=KeyTableSixteen.eighth();
    public static String key159=KeyTableSixteen.ninth();
    public static String key160=KeyTableSixteen.tenth();
    public static String key161=KeyTableSeventeen.first();
    public static String key162=KeyTableSeventeen.second();
    public static String key163=KeyTableSeventeen.third();
    public static String key164=KeyTableSeventeen.fourth();
    public static String key165=KeyTableSeventeen.fifth();
    public static String key166=KeyTableSeventeen.sixth();
    public static String key167=KeyTableSeventeen.seventh();
    public static String key168=KeyTableSeventeen.eighth();
    public static String key169=KeyTableSeventeen.ninth();
    public static String key170=KeyTableSeventeen.tenth();
    public static String key171=KeyTableEighteen.first();
    public static String key172=KeyTableEighteen.second();
    public static String key173=KeyTableEighteen.third();
    public static String key174=KeyTableEighteen.fourth();
    public static String key175=KeyTableEighteen.fifth();
    public static String key176=KeyTableEighteen.sixth();
    public static String key177=KeyTableEighteen.seventh();
    public static String key178=KeyTableEighteen.eighth();
    public static String key179=KeyTableEighteen.ninth();
    public static String key180=KeyTableEighteen.tenth();
    public static String key181=KeyTableNineteen.first();
    public static String key182=KeyTableNineteen.second();
    public static String key183=KeyTableNineteen.third();
    public static String key184=KeyTableNineteen.fourth();
    public static String key185=KeyTableNineteen.fifth();
    public static String key186=KeyTableNineteen.sixth();
    public static String key187=KeyTableNineteen.seventh();
    public static String key188=KeyTableNineteen.eighth();
    public static String key189=KeyTableNineteen.ninth();
    public static String key190=KeyTableNineteen.tenth();
    public static String key191=KeyTableTwenty.first();
    public static String key192=KeyTableTwenty.second();
    public static String key193=KeyTableTwenty.third();
    public static String key194=KeyTableTwenty.fourth();
    public static String key195=KeyTableTwenty.fifth();
    public static String key196=KeyTableTwenty.sixth();
    public static String key197=KeyTableTwenty.seventh();
    public static String key198=KeyTableTwenty.eighth();
    public static String key199=KeyTableTwenty.ninth();
    public static String key200=KeyTableTwenty.tenth();
    public static String key201=KeyTableTwentyOne.first();
    public static String key202=KeyTableTwentyOne.second();
    public static String key203=KeyTableTwentyOne.third();
    public static String key204=KeyTableTwentyOne.fourth();
    public static String key205=KeyTableTwentyOne.fifth();
    public static String key206=KeyTableTwentyOne.sixth();
    public static String key207=KeyTableTwentyOne.seventh();
    public static String key208=KeyTableTwentyOne.eighth();
    public static String key209=KeyTableTwentyOne.ninth();
    public static String key210=KeyTableTwentyOne.tenth();
    public static String key211=KeyTableTwentyTwo.first();
    public static String key212=KeyTableTwentyTwo.second();
    public static String key213=KeyTableTwentyTwo.third();
    public static String key214=KeyTableTwentyTwo.fourth();
    public static String key215=KeyTableTwentyTwo.fifth();
    public static String key216=KeyTableTwentyTwo.sixth();
    public static String key217=KeyTableTwentyTwo.seventh();
    public static String key218=KeyTableTwentyTwo.eighth();
    public static String key219=KeyTableTwentyTwo.ninth();
    public static String key220=KeyTableTwentyTwo.tenth();
    public static String key221=KeyTableTwentyThree.first();
    public static String key222=KeyTableTwentyThree.second();
    public static String key223=KeyTableTwentyThree.third();
    public static String key224=KeyTableTwentyThree.fourth();
    public static String key225=KeyTableTwentyThree.fifth();
    public static String key226=KeyTableTwentyThree.sixth();
    public static String key227=KeyTableTwentyThree.seventh();

    /*
     * Static string values and lower-case preference keys.
     *
     * Every field here is set once, in the order written, when AdsKeys is first used. Code that
     * runs during that pass and reads a later field sees null, so keep a field below anything it
     * depends on. If any call throws, class setup fails with ExceptionInInitializerError, and
     * every later use of AdsKeys fails with NoClassDefFoundError.
     */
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
    public static final String coppaChildKey = "KEY_ADS_COPPA_IS_CHILD".toLowerCase(Locale.ROOT);

    // User Year of born preference
    public static final String userBirthYearKey = "KEY_ADS_USER_BIRTH_YEAR".toLowerCase(Locale.ROOT);

    // User Month of born preference
    public static final String userBirthMonthKey = "KEY_ADS_USER_BRITH_MONTH".toLowerCase(Locale.ROOT);

    // User months of born preference
    public static final String userBornMonthsKey = "KEY_ADS_USER_BORN_MONTHS".toLowerCase(Locale.ROOT);

    // User birth date saved preference
    public static final String userBornSavedKey = "KEY_ADS_USER_BORN_SAVED".toLowerCase(Locale.ROOT);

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
    public static String adsKey88 = KeySource09.eighth();
    public static String adsKey89 = KeySource09.ninth();
    public static String adsKey90 = KeySource09.tenth();
    public static String adsKey91 = KeySource10.first();
    public static String adsKey92 = KeySource10.second();
    public static String adsKey93 = KeySource10.third();
    public static String adsKey94 = KeySource10.fourth();
    public static String adsKey95 = KeySource10.fifth();
    public static String adsKey96 = KeySource10.sixth();
    public static String adsKey97 = KeySource10.seventh();
    public static String adsKey98 = KeySource10.eighth();
    public static String adsKey99 = KeySource10.ninth();
    public static String adsKey100 = KeySource10.tenth();
    public static String adsKey101 = KeySource11.first();
    public static String adsKey102 = KeySource11.second();
    public static String adsKey103 = KeySource11.third();
    public static String adsKey104 = KeySource11.fourth();
    public static String adsKey105 = KeySource11.fifth();
    public static String adsKey106 = KeySource11.sixth();
    public static String adsKey107 = KeySource11.seventh();
    public static String adsKey108 = KeySource11.eighth();
    public static String adsKey109 = KeySource11.ninth();
    public static String adsKey110 = KeySource11.tenth();
    public static String adsKey111 = KeySource12.first();
    public static String adsKey112 = KeySource12.second();
    public static String adsKey113 = KeySource12.third();
    public static String adsKey114 = KeySource12.fourth();
    public static String adsKey115 = KeySource12.fifth();
    public static String adsKey116 = KeySource12.sixth();
    public static String adsKey117 = KeySource12.seventh();
    public static String adsKey118 = KeySource12.eighth();
    public static String adsKey119 = KeySource12.ninth();
    public static String adsKey120 = KeySource12.tenth();
    public static String adsKey121 = KeySource13.first();
    public static String adsKey122 = KeySource13.second();
    public static String adsKey123 = KeySource13.third();
    public static String adsKey124 = KeySource13.fourth();
    public static String adsKey125 = KeySource13.fifth();
    public static String adsKey126 = KeySource13.sixth();
    public static String adsKey127 = KeySource13.seventh();
    public static String adsKey128 = KeySource13.eighth();
    public static String adsKey129 = KeySource13.ninth();
    public static String adsKey130 = KeySource13.tenth();
    public static String adsKey131 = KeySource14.first();
    public static String adsKey132 = KeySource14.second();
    public static String adsKey133 = KeySource14.third();
    public static String adsKey134 = KeySource14.fourth();
    public static String adsKey135 = KeySource14.fifth();
    public static String adsKey136 = KeySource14.sixth();
    public static String adsKey137 = KeySource14.seventh();
    public static String adsKey138 = KeySource14.eighth();
    public static String adsKey139 = KeySource14.ninth();
    public static String adsKey140 = KeySource14.tenth();
    public static String adsKey141 = KeySource15.first();
    public static String adsKey142 = KeySource15.second();
    public static String adsKey143 = KeySource15.third();
    public static String adsKey144 = KeySource15.fourth();
    public static String adsKey145 = KeySource15.fifth();
    public static String adsKey146 = KeySource15.sixth();
    public static String adsKey147 = KeySource15.seventh();
    public static String adsKey148 = KeySource15.eighth();
    public static String adsKey149 = KeySource15.ninth();
    public static String adsKey150 = KeySource15.tenth();
    public static String adsKey151 = KeySource16.first();
    public static String adsKey152 = KeySource16.second();
    public static String adsKey153 = KeySource16.third();
    public static String adsKey154 = KeySource16.fourth();
    public static String adsKey155 = KeySource16.fifth();
    public static String adsKey156 = KeySource16.sixth();
    public static String adsKey157 = KeySource16.seventh();
    public static String adsKey158 = KeySource16.eighth();
    public static String adsKey159 = KeySource16.ninth();
    public static String adsKey160 = KeySource16.tenth();
    public static String adsKey161 = KeySource17.first();
    public static String adsKey162 = KeySource17.second();
    public static String adsKey163 = KeySource17.third();
    public static String adsKey164 = KeySource17.fourth();
    public static String adsKey165 = KeySource17.fifth();
    public static String adsKey166 = KeySource17.sixth();
    public static String adsKey167 = KeySource17.seventh();
    public static String adsKey168 = KeySource17.eighth();
    public static String adsKey169 = KeySource17.ninth();
    public static String adsKey170 = KeySource17.tenth();
    public static String adsKey171 = KeySource18.first();
    public static String adsKey172 = KeySource18.second();
    public static String adsKey173 = KeySource18.third();
    public static String adsKey174 = KeySource18.fourth();
    public static String adsKey175 = KeySource18.fifth();
    public static String adsKey176 = KeySource18.sixth();
    public static String adsKey177 = KeySource18.seventh();
    public static String adsKey178 = KeySource18.eighth();
    public static String adsKey179 = KeySource18.ninth();
    public static String adsKey180 = KeySource18.tenth();
    public static String adsKey181 = KeySource19.first();
    public static String adsKey182 = KeySource19.second();
    public static String adsKey183 = KeySource19.third();
    public static String adsKey184 = KeySource19.fourth();
    public static String adsKey185 = KeySource19.fifth();
    public static String adsKey186 = KeySource19.sixth();
    public static String adsKey187 = KeySource19.seventh();
    public static String adsKey188 = KeySource19.eighth();
    public static String adsKey189 = KeySource19.ninth();
    public static String adsKey190 = KeySource19.tenth();
    public static String adsKey191 = KeySource20.first();
    public static String adsKey192 = KeySource20.second();
    public static String adsKey193 = KeySource20.third();
    public static String adsKey194 = KeySource20.fourth();
    public static String adsKey195 = KeySource20.fifth();
    public static String adsKey196 = KeySource20.sixth();
    public static String adsKey197 = KeySource20.seventh();
    public static String adsKey198 = KeySource20.eighth();
    public static String adsKey199 = KeySource20.ninth();
    public static String adsKey200 = KeySource20.tenth();
    public static String adsKey201 = KeySource21.first();
    public static String adsKey202 = KeySource21.second();
    public static String adsKey203 = KeySource21.third();
    public static String adsKey204 = KeySource21.fourth();
    public static String adsKey205 = KeySource21.fifth();
    public static String adsKey206 = KeySource21.sixth();
    public static String adsKey207 = KeySource21.seventh();
    public static String adsKey208 = KeySource21.eighth();
    public static String adsKey209 = KeySource21.ninth();
    public static String adsKey210 = KeySource21.tenth();
    public static String adsKey211 = KeySource22.first();
    public static String adsKey212 = KeySource22.second();
    public static String adsKey213 = KeySource22.third();
    public static String adsKey214 = KeySource22.fourth();
    public static String adsKey215 = KeySource22.fifth();
    public static String adsKey216 = KeySource22.sixth();
    public static String adsKey217 = KeySource22.seventh();
    public static String adsKey218 = KeySource22.eighth();
    public static String adsKey219 = KeySource22.ninth();
    public static String adsKey220 = KeySource22.tenth();
    public static String adsKey221 = KeySource23.first();
    public static String adsKey222 = KeySource23.second();
    public static String adsKey223 = KeySource23.third();
    public static String adsKey224 = KeySource23.fourth();
    public static String adsKey225 = KeySource23.fifth();
    public static String adsKey226 = KeySource23.sixth();
    public static String adsKey227 = KeySource23.seventh();
    public static String adsKey228 = KeySource23.eighth();
    public static String adsKey229 = KeySource23.ninth();
    public static String adsKey230 = KeySource23.tenth();
    public static String adsKey231 = KeySource24.first();
    public static String adsKey232 = KeySource24.second();
    public static String adsKey233 = KeySource24.third();
    public static String adsKey234 = KeySource24.fourth();
    public static String adsKey235 = KeySource24.fifth();
    public static String adsKey236 = KeySource24.sixth();
    public static String adsKey237 = KeySource24.seventh();
    public static String adsKey238 = KeySource24.eighth();
    public static String adsKey239 = KeySource24.ninth();
    public static String adsKey240 = KeySource24.tenth();
    public static String adsKey241 = KeySource25.first();
    public static String adsKey242 = KeySource25.second();
    public static String adsKey243 = KeySource25.third();
    public static String adsKey244 = KeySource25.fourth();
    public static String adsKey245 = KeySource25.fifth();
    public static String adsKey246 = KeySource25.sixth();
    public static String adsKey247 = KeySource25.seventh();
    public static String adsKey248 = KeySource25.eighth();
    public static String adsKey249 = KeySource25.ninth();
    public static String adsKey250 = KeySource25.tenth();
    public static String adsKey251 = KeySource26.first();
    public static String adsKey252 = KeySource26.second();
    public static String adsKey253 = KeySource26.third();
    public static String adsKey254 = KeySource26.fourth();
    public static String adsKey255 = KeySource26.fifth();
    public static String adsKey256 = KeySource26.sixth();
    public static String adsKey257 = KeySource26.seventh();
    public static String adsKey258 = KeySource26.eighth();
    public static String adsKey259 = KeySource26.ninth();
    public static String adsKey260 = KeySource26.tenth();
    public static String adsKey261 = KeySource27.first();
    public static String adsKey262 = KeySource27.second();
    public static String adsKey263 = KeySource27.third();
    public static String adsKey264 = KeySource27.fourth();
    public static String adsKey265 = KeySource27.fifth();
    public static String adsKey266 = KeySource27.sixth();
    public static String adsKey267 = KeySource27.seventh();
    public static String adsKey268 = KeySource27.eighth();
    public static String adsKey269 = KeySource27.ninth();
    public static String adsKey270 = KeySource27.tenth();
    public static String adsKey271 = KeySource28.first();
    public static String adsKey272 = KeySource28.second();
    public static String adsKey273 = KeySource28.third();
    public static String adsKey274 = KeySource28.fourth();
    public static String adsKey275 = KeySource28.fifth();
    public static String adsKey276 = KeySource28.sixth();
    public static String adsKey277 = KeySource28.seventh();
    public static String adsKey278 = KeySource28.eighth();
    public static String adsKey279 = KeySource28.ninth();
    public static String adsKey280 = KeySource28.tenth();
    public static String adsKey281 = KeySource29.first();
    public static String adsKey282 = KeySource29.second();
    public static String adsKey283 = KeySource29.third();
    public static String adsKey284 = KeySource29.fourth();
    public static String adsKey285 = KeySource29.fifth();
    public static String adsKey286 = KeySource29.sixth();
    public static String adsKey287 = KeySource29.seventh();
    public static String adsKey288 = KeySource29.eighth();
    public static String adsKey289 = KeySource29.ninth();
    public static String adsKey290 = KeySource29.tenth();
    public static String adsKey291 = KeySource30.first();
    public static String adsKey292 = KeySource30.second();
    public static String adsKey293 = KeySource30.third();
    public static String adsKey294 = KeySource30.fourth();
    public static String adsKey295 = KeySource30.fifth();
    public static String adsKey296 = KeySource30.sixth();
    public static String adsKey297 = KeySource30.seventh();
    public static String adsKey298 = KeySource30.eighth();
    public static String adsKey299 = KeySource30.ninth();
    public static String adsKey300 = KeySource30.tenth();
    public static String adsKey301 = KeySource31.first();
    public static String adsKey302 = KeySource31.second();
    public static String adsKey303 = KeySource31.third();
    public static String adsKey304 = KeySource31.fourth();
    public static String adsKey305 = KeySource31.fifth();
    public static String adsKey306 = KeySource31.sixth();
    public static String adsKey307 = KeySource31.seventh();
    public static String adsKey308 = KeySource31.eighth();
    public static String adsKey309 = KeySource31.ninth();
    public static String adsKey310 = KeySource31.tenth();
    public static String adsKey311 = KeySource32.first();
    public static String adsKey312 = KeySource32.second();
    public static String adsKey313 = KeySource32.third();
    public static String adsKey314 = KeySource32.fourth();
    public static String adsKey315 = KeySource32.fifth();
    public static String adsKey316 = KeySource32.sixth();
    public static String adsKey317 = KeySource32.seventh();
    public static String adsKey318 = KeySource32.eighth();
    public static String adsKey319 = KeySource32.ninth();
    public static String adsKey320 = KeySource32.tenth();
    public static String adsKey321 = KeySource33.first();
    public static String adsKey322 = KeySource33.second();
    public static String adsKey323 = KeySource33.third();
    public static String adsKey324 = KeySource33.fourth();
    public static String adsKey325 = KeySource33.fifth();
    public static String adsKey326 = KeySource33.sixth();
    public static String adsKey327 = KeySource33.seventh();
    public static String adsKey328 = KeySource33.eighth();
    public static String adsKey329 = KeySource33.ninth();
    public static String adsKey330 = KeySource33.tenth();
    public static String adsKey331 = KeySource34.first();
    public static String adsKey332 = KeySource34.second();
    public static String adsKey333 = KeySource34.third();
    public static String adsKey334 = KeySource34.fourth();
    public static String adsKey335 = KeySource34.fifth();
    public static String adsKey336 = KeySource34.sixth();
    public static String adsKey337 = KeySource34.seventh();
    public static String adsKey338 = KeySource34.eighth();
    public static String adsKey339 = KeySource34.ninth();
    public static String adsKey340 = KeySource34.tenth();
    public static String adsKey341 = KeySource35.first();
    public static String adsKey342 = KeySource35.second();
    public static String adsKey343 = KeySource35.third();
    public static String adsKey344 = KeySource35.fourth();
    public static String adsKey345 = KeySource35.fifth();
    public static String adsKey346 = KeySource35.sixth();
    public static String adsKey347 = KeySource35.seventh();
    public static String adsKey348 = KeySource35.eighth();
    public static String adsKey349 = KeySource35.ninth();
    public static String adsKey350 = KeySource35.tenth();
    public static String adsKey351 = KeySource36.first();
    public static String adsKey352 = KeySource36.second();
    public static String adsKey353 = KeySource36.third();
    public static String adsKey354 = KeySource36.fourth();
    public static String adsKey355 = KeySource36.fifth();
    public static String adsKey356 = KeySource36.sixth();
    public static String adsKey357 = KeySource36.seventh();
    public static String adsKey358 = KeySource36.eighth();
    public static String adsKey359 = KeySource36.ninth();
    public static String adsKey360 = KeySource36.tenth();
    public static String adsKey361 = KeySource37.first();
    public static String adsKey362 = KeySource37.second();
    public static String adsKey363 = KeySource37.third();
    public static String adsKey364 = KeySource37.fourth();
    public static String adsKey365 = KeySource37.fifth();
    public static String adsKey366 = KeySource37.sixth();
    public static String adsKey367 = KeySource37.seventh();
    public static String adsKey368 = KeySource37.eighth();
    public static String adsKey369 = KeySource37.ninth();
    public static String adsKey370 = KeySource37.tenth();
    public static String adsKey371 = KeySource38.first();
    public static String adsKey372 = KeySource38.second();
    public static String adsKey373 = KeySource38.third();
    public static String adsKey374 = KeySource38.fourth();
    public static String adsKey375 = KeySource38.fifth();
    public static String adsKey376 = KeySource38.sixth();
    public static String adsKey377 = KeySource38.seventh();
    public static String adsKey378 = KeySource38.eighth();
    public static String adsKey379 = KeySource38.ninth();
    public static String adsKey380 = KeySource38.tenth();
    public static String adsKey381 = KeySource39.first();
    public static String adsKey382 = KeySource39.second();
    public static String adsKey383 = KeySource39.third();
    public static String adsKey384 = KeySource39.fourth();
    public static String adsKey385 = KeySource39.fifth();
    public static String adsKey386 = KeySource39.sixth();
    public static String adsKey387 = KeySource39.seventh();
    public static String adsKey388 = KeySource39.eighth();
    public static String adsKey389 = KeySource39.ninth();
    public static String adsKey390 = KeySource39.tenth();
    public static String adsKey391 = KeySource40.first();
    public static String adsKey392 = KeySource40.second();
    public static String adsKey393 = KeySource40.third();
    public static String adsKey394 = KeySource40.fourth();
    public static String adsKey395 = KeySource40.fifth();
    public static String adsKey396 = KeySource40.sixth();
    public static String adsKey397 = KeySource40.seventh();
    public static String adsKey398 = KeySource40.eighth();
    public static String adsKey399 = KeySource40.ninth();
    public static String adsKey400 = KeySource40.tenth();
    public static String adsKey401 = KeySource41.first();
    public static String adsKey402 = KeySource41.second();
    public static String adsKey403 = KeySource41.third();
    public static String adsKey404 = KeySource41.fourth();
    public static String adsKey405 = KeySource41.fifth();
    public static String adsKey406 = KeySource41.sixth();
    public static String adsKey407 = KeySource41.seventh();
    public static String adsKey408 = KeySource41.eighth();
    public static String adsKey409 = KeySource41.ninth();
    public static String adsKey410 = KeySource41.tenth();
    public static String adsKey411 = KeySource42.first();

    // Loads every key that is still empty; returns whether all of them are set now.
    public static boolean loadAll() {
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
                // This block returns at once instead of clearing ok. No key follows, so the caller
                // gets false. That is the same answer the other blocks would give through ok.
                return false;
            }
        }
        // This is reached only when no block returned early. true means every key was either
        // already non-empty or loaded non-empty during this call.
        return ok;
    }
}
