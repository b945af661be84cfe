package app.config.keys;

import android.text.TextUtils;

@SuppressWarnings("ALL")
public class ConfigKeys {
    public static final String SEPARATOR = "\u0001";
    public static String PARAM_DEVICE_ID = "";
    public static String HEADER_TYPE_KEY = "";
    public static String HEADER_TYPE_POST = "";
    public static String HEADER_TYPE_ALT = "";
    public static String HEADER_TYPE_DEFAULT = "";
    public static String HEADER_KEY_SECONDARY = "";
    public static String HEADER_VALUE_SECONDARY = "";
    public static String HEADER_KEY_TERTIARY = "";
    public static String HEADER_VALUE_TERTIARY = "";
    public static String EXTRA_HEADER_NAME = "";

    public static String keyPart1 = StringSource1.firstPart();
    public static String keyPart2 = StringSource1.secondPart();
    public static String keyPart3 = StringSource1.thirdPart();
    public static String keyPart4 = StringSource1.fourthPart();
    public static String keyPart5 = StringSource1.fifthPart();
    public static String keyPart6 = StringSource1.sixthPart();
    public static String keyPart7 = StringSource1.seventhPart();
    public static String keyPart8 = StringSource1.eighthPart();
    public static String keyPart9 = StringSource1.ninthPart();
    public static String keyPart10 = StringSource1.tenthPart();
    public static String keyPart11 = StringSource2.firstPart();
    public static String keyPart12 = StringSource2.secondPart();
    public static String keyPart13 = StringSource2.thirdPart();
    public static String keyPart14 = StringSource2.fourthPart();
    public static String keyPart15 = StringSource2.fifthPart();
    public static String keyPart16 = StringSource2.sixthPart();
    public static String keyPart17 = StringSource2.seventhPart();
    public static String keyPart18 = StringSource2.eighthPart();
    public static String keyPart19 = StringSource2.ninthPart();
    public static String keyPart20 = StringSource2.tenthPart();
    public static String keyPart21 = StringSource3.firstPart();
    public static String keyPart22 = StringSource3.secondPart();
    public static String keyPart23 = StringSource3.thirdPart();
    public static String keyPart24 = StringSource3.fourthPart();
    public static String keyPart25 = StringSource3.fifthPart();
    public static String keyPart26 = StringSource3.sixthPart();
    public static String keyPart27 = StringSource3.seventhPart();
    public static String keyPart28 = StringSource3.eighthPart();
    public static String keyPart29 = StringSource3.ninthPart();
    public static String keyPart30 = StringSource3.tenthPart();
    public static String keyPart31 = StringSource4.firstPart();
    public static String keyPart32 = StringSource4.secondPart();
    public static String keyPart33 = StringSource4.thirdPart();
    public static String keyPart34 = StringSource4.fourthPart();
    public static String keyPart35 = StringSource4.fifthPart();
    public static String keyPart36 = StringSource4.sixthPart();
    public static String keyPart37 = StringSource4.seventhPart();
    public static String keyPart38 = StringSource4.eighthPart();
    public static String keyPart39 = StringSource4.ninthPart();
    public static String keyPart40 = StringSource4.tenthPart();
    public static String keyPart41 = StringSource5.firstPart();
    public static String keyPart42 = StringSource5.secondPart();
    public static String keyPart43 = StringSource5.thirdPart();
    public static String keyPart44 = StringSource5.fourthPart();
    public static String keyPart45 = StringSource5.fifthPart();
    public static String keyPart46 = StringSource5.sixthPart();
    public static String keyPart47 = StringSource5.seventhPart();
    public static String keyPart48 = StringSource5.eighthPart();
    public static String keyPart49 = StringSource5.ninthPart();
    public static String keyPart50 = StringSource5.tenthPart();
    public static String keyPart51 = StringSource6.firstPart();
    public static String keyPart52 = StringSource6.secondPart();
    public static String keyPart53 = StringSource6.thirdPart();
    public static String keyPart54 = StringSource6.fourthPart();
    public static String keyPart55 = StringSource6.fifthPart();
    public static String keyPart56 = StringSource6.sixthPart();
    public static String keyPart57 = StringSource6.seventhPart();
    public static String keyPart58 = StringSource6.eighthPart();
    public static String keyPart59 = StringSource6.ninthPart();
    public static String keyPart60 = StringSource6.tenthPart();
    public static String keyPart61 = StringSource7.firstPart();
    public static String keyPart62 = StringSource7.secondPart();
    public static String keyPart63 = StringSource7.thirdPart();
    public static String keyPart64 = StringSource7.fourthPart();
    public static String keyPart65 = StringSource7.fifthPart();
    public static String keyPart66 = StringSource7.sixthPart();
    public static String keyPart67 = StringSource7.seventhPart();
    public static String keyPart68 = StringSource7.eighthPart();
    public static String keyPart69 = StringSource7.ninthPart();
    public static String keyPart70 = StringSource7.tenthPart();
    public static String keyPart71 = StringSource8.firstPart();
    public static String keyPart72 = StringSource8.secondPart();
    public static String keyPart73 = StringSource8.thirdPart();
    public static String keyPart74 = StringSource8.fourthPart();
    public static String keyPart75 = StringSource8.fifthPart();
    public static String keyPart76 = StringSource8.sixthPart();
    public static String keyPart77 = StringSource8.seventhPart();
    public static String keyPart78 = StringSource8.eighthPart();
    public static String keyPart79 = StringSource8.ninthPart();
    public static String keyPart80 = StringSource8.tenthPart();
    public static String keyPart81 = StringSource9.firstPart();
    public static String keyPart82 = StringSource9.secondPart();
    public static String keyPart83 = StringSource9.thirdPart();
    public static String keyPart84 = StringSource9.fourthPart();
    public static String keyPart85 = StringSource9.fifthPart();
    public static String keyPart86 = StringSource9.sixthPart();
    public static String keyPart87 = StringSource9.seventhPart();
    public static String keyPart88 = StringSource9.eighthPart();
    public static String keyPart89 = StringSource9.ninthPart();
    public static String keyPart90 = StringSource9.tenthPart();
    public static String keyPart91 = StringSource10.firstPart();
    public static String keyPart92 = StringSource10.secondPart();
    public static String keyPart93 = StringSource10.thirdPart();
    public static String keyPart94 = StringSource10.fourthPart();
    public static String keyPart95 = StringSource10.fifthPart();
    public static String keyPart96 = StringSource10.sixthPart();
    public static String keyPart97 = StringSource10.seventhPart();
    public static String keyPart98 = StringSource10.eighthPart();
    public static String keyPart99 = StringSource10.ninthPart();
    public static String keyPart100 = StringSource10.tenthPart();
    public static String keyPart101 = StringSource11.firstPart();
    public static String keyPart102 = StringSource11.secondPart();
    public static String keyPart103 = StringSource11.thirdPart();
    public static String keyPart104 = StringSource11.fourthPart();
    public static String keyPart105 = StringSource11.fifthPart();
    public static String keyPart106 = StringSource11.sixthPart();
    public static String keyPart107 = StringSource11.seventhPart();
    public static String keyPart108 = StringSource11.eighthPart();
    public static String keyPart109 = StringSource11.ninthPart();
    public static String keyPart110 = StringSource11.tenthPart();
    public static String keyPart111 = StringSource12.firstPart();
    public static String keyPart112 = StringSource12.secondPart();
    public static String keyPart113 = StringSource12.thirdPart();
    public static String keyPart114 = StringSource12.fourthPart();
    public static String keyPart115 = StringSource12.fifthPart();
    public static String keyPart116 = StringSource12.sixthPart();
    public static String keyPart117 = StringSource12.seventhPart();
    public static String keyPart118 = StringSource12.eighthPart();
    public static String keyPart119 = StringSource12.ninthPart();
    public static String keyPart120 = StringSource12.tenthPart();
    public static String keyPart121 = StringSource13.firstPart();
    public static String keyPart122 = StringSource13.secondPart();
    public static String keyPart123 = StringSource13.thirdPart();
    public static String keyPart124 = StringSource13.fourthPart();
    public static String keyPart125 = StringSource13.fifthPart();
    public static String keyPart126 = StringSource13.sixthPart();
    public static String keyPart127 = StringSource13.seventhPart();
    public static String keyPart128 = StringSource13.eighthPart();
    public static String keyPart129 = StringSource13.ninthPart();
    public static String keyPart130 = StringSource13.tenthPart();
    public static String keyPart131 = StringSource14.firstPart();
    public static String keyPart132 = StringSource14.secondPart();
    public static String keyPart133 = StringSource14.thirdPart();
    public static String keyPart134 = StringSource14.fourthPart();
    public static String keyPart135 = StringSource14.fifthPart();
    public static String keyPart136 = StringSource14.sixthPart();
    public static String keyPart137 = StringSource14.seventhPart();
    public static String keyPart138 = StringSource14.eighthPart();
    public static String keyPart139 = StringSource14.ninthPart();
    public static String keyPart140 = StringSource14.tenthPart();
    public static String keyPart141 = StringSource15.firstPart();
    public static String keyPart142 = StringSource15.secondPart();
    public static String keyPart143 = StringSource15.thirdPart();
    public static String keyPart144 = StringSource15.fourthPart();
    public static String keyPart145 = StringSource15.fifthPart();
    public static String keyPart146 = StringSource15.sixthPart();
    public static String keyPart147 = StringSource15.seventhPart();
    public static String keyPart148 = StringSource15.eighthPart();
    public static String keyPart149 = StringSource15.ninthPart();
    public static String keyPart150 = StringSource15.tenthPart();
    public static String keyPart151 = StringSource16.firstPart();
    public static String keyPart152 = StringSource16.secondPart();
    public static String keyPart153 = StringSource16.thirdPart();
    public static String keyPart154 = StringSource16.fourthPart();
    public static String keyPart155 = StringSource16.fifthPart();
    public static String keyPart156 = StringSource16.sixthPart();
    public static String keyPart157 = StringSource16.seventhPart();
    public static String keyPart158 = StringSource16.eighthPart();
    public static String keyPart159 = StringSource16.ninthPart();
    public static String keyPart160 = StringSource16.tenthPart();
    public static String keyPart161 = StringSource26.firstPart();
    public static String keyPart162 = StringSource26.secondPart();
    public static String keyPart163 = StringSource26.thirdPart();
    public static String keyPart164 = StringSource26.fourthPart();
    public static String keyPart165 = StringSource26.fifthPart();
    public static String keyPart166 = StringSource26.sixthPart();
    public static String keyPart167 = StringSource26.seventhPart();
    public static String keyPart168 = StringSource26.eighthPart();
    public static String keyPart169 = StringSource26.ninthPart();
    public static String keyPart170 = StringSource26.tenthPart();
    public static String keyPart171 = StringSource25.firstPart();
    public static String keyPart172 = StringSource25.secondPart();
    public static String keyPart173 = StringSource25.thirdPart();
    public static String keyPart174 = StringSource25.fourthPart();
    public static String keyPart175 = StringSource25.fifthPart();
    public static String keyPart176 = StringSource25.sixthPart();
    public static String keyPart177 = StringSource25.seventhPart();
    public static String keyPart178 = StringSource25.eighthPart();
    public static String keyPart179 = StringSource25.ninthPart();
    public static String keyPart180 = StringSource25.tenthPart();

    public static String keyPart181 = StringSource17.firstPart();
    public static String keyPart182 = StringSource17.secondPart();
    public static String keyPart183 = StringSource17.thirdPart();
    public static String keyPart184 = StringSource17.fourthPart();
    public static String keyPart185 = StringSource17.fifthPart();
    public static String keyPart186 = StringSource17.sixthPart();
    public static String keyPart187 = StringSource17.seventhPart();
    public static String keyPart188 = StringSource17.eighthPart();
    public static String keyPart189 = StringSource17.ninthPart();
    public static String keyPart190 = StringSource17.tenthPart();
    public static String keyPart191 = StringSource18.firstPart();
    public static String keyPart192 = StringSource18.secondPart();
    public static String keyPart193 = StringSource18.thirdPart();
    public static String keyPart194 = StringSource18.fourthPart();
    public static String keyPart195 = StringSource18.fifthPart();
    public static String keyPart196 = StringSource18.sixthPart();
    public static String keyPart197 = StringSource18.seventhPart();
    public static String keyPart198 = StringSource18.eighthPart();
    public static String keyPart199 = StringSource18.ninthPart();
    public static String keyPart200 = StringSource18.tenthPart();
    public static String keyPart201 = StringSource19.firstPart();
    public static String keyPart202 = StringSource19.secondPart();
    public static String keyPart203 = StringSource19.thirdPart();
    public static String keyPart204 = StringSource19.fourthPart();
    public static String keyPart205 = StringSource19.fifthPart();
    public static String keyPart206 = StringSource19.sixthPart();
    public static String keyPart207 = StringSource19.seventhPart();
    public static String keyPart208 = StringSource19.eighthPart();
    public static String keyPart209 = StringSource19.ninthPart();
    public static String keyPart210 = StringSource19.tenthPart();
    public static String keyPart211 = StringSource20.firstPart();
    public static String keyPart212 = StringSource20.secondPart();
    public static String keyPart213 = StringSource20.thirdPart();
    public static String keyPart214 = StringSource20.fourthPart();
    public static String keyPart215 = StringSource20.fifthPart();
    public static String keyPart216 = StringSource20.sixthPart();
    public static String keyPart217 = StringSource20.seventhPart();
    public static String keyPart218 = StringSource20.eighthPart();
    public static String keyPart219 = StringSource20.ninthPart();
    public static String keyPart220 = StringSource20.tenthPart();
    public static String keyPart221 = StringSource21.firstPart();
    public static String keyPart222 = StringSource21.secondPart();
    public static String keyPart223 = StringSource21.thirdPart();
    public static String keyPart224 = StringSource21.fourthPart();
    public static String keyPart225 = StringSource21.fifthPart();
    public static String keyPart226 = StringSource21.sixthPart();
    public static String keyPart227 = StringSource21.seventhPart();
    public static String keyPart228 = StringSource21.eighthPart();
    public static String keyPart229 = StringSource21.ninthPart();
    public static String keyPart230 = StringSource21.tenthPart();
    public static String keyPart231 = StringSource22.firstPart();
    public static String keyPart232 = StringSource22.secondPart();
    public static String keyPart233 = StringSource22.thirdPart();
    public static String keyPart234 = StringSource22.fourthPart();
    public static String keyPart235 = StringSource22.fifthPart();
    public static String keyPart236 = StringSource22.sixthPart();
    public static String keyPart237 = StringSource22.seventhPart();
    public static String keyPart238 = StringSource22.eighthPart();
    public static String keyPart239 = StringSource22.ninthPart();
    public static String keyPart240 = StringSource22.tenthPart();
    public static String keyPart241 = StringSource23.firstPart();
    public static String keyPart242 = StringSource23.secondPart();
    public static String keyPart243 = StringSource23.thirdPart();
    public static String keyPart244 = StringSource23.fourthPart();
    public static String keyPart245 = StringSource23.fifthPart();
    public static String keyPart246 = StringSource23.sixthPart();
    public static String keyPart247 = StringSource23.seventhPart();
    public static String keyPart248 = StringSource23.eighthPart();
    public static String keyPart249 = StringSource23.ninthPart();
    public static String keyPart250 = StringSource23.tenthPart();
    public static String keyPart251 = StringSource24.firstPart();
    public static String keyPart252 = StringSource24.secondPart();
    public static String keyPart253 = StringSource24.thirdPart();
    public static String keyPart254 = StringSource24.fourthPart();
    public static String keyPart255 = StringSource24.fifthPart();
    public static String keyPart256 = StringSource24.sixthPart();
    public static String keyPart257 = StringSource24.seventhPart();
    public static String keyPart258 = StringSource24.eighthPart();


    public static boolean checkKeyParts() {
        boolean stuff = true;

        if (TextUtils.isEmpty(keyPart1)) {
            try {
                keyPart1 = StringSource1.firstPart();
                stuff = !TextUtils.isEmpty(keyPart1);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart2)) {
            try {
                keyPart2 = StringSource1.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart2);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart3)) {
            try {
                keyPart3 = StringSource1.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart3);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart4)) {
            try {
                keyPart4 = StringSource1.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart4);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart5)) {
            try {
                keyPart5 = StringSource1.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart5);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart6)) {
            try {
                keyPart6 = StringSource1.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart6);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart7)) {
            try {
                keyPart7 = StringSource1.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart7);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart8)) {
            try {
                keyPart8 = StringSource1.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart8);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart9)) {
            try {
                keyPart9 = StringSource1.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart9);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart10)) {
            try {
                keyPart10 = StringSource1.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart10);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart11)) {
            try {
                keyPart11 = StringSource2.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart11);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart12)) {
            try {
                keyPart12 = StringSource2.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart12);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart13)) {
            try {
                keyPart13 = StringSource2.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart13);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart14)) {
            try {
                keyPart14 = StringSource2.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart14);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart15)) {
            try {
                keyPart15 = StringSource2.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart15);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart16)) {
            try {
                keyPart16 = StringSource2.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart16);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart17)) {
            try {
                keyPart17 = StringSource2.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart17);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart18)) {
            try {
                keyPart18 = StringSource2.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart18);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart19)) {
            try {
                keyPart19 = StringSource2.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart19);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart20)) {
            try {
                keyPart20 = StringSource2.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart20);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart21)) {
            try {
                keyPart21 = StringSource3.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart21);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart22)) {
            try {
                keyPart22 = StringSource3.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart22);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart23)) {
            try {
                keyPart23 = StringSource3.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart23);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart24)) {
            try {
                keyPart24 = StringSource3.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart24);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart25)) {
            try {
                keyPart25 = StringSource3.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart25);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart26)) {
            try {
                keyPart26 = StringSource3.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart26);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart27)) {
            try {
                keyPart27 = StringSource3.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart27);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart28)) {
            try {
                keyPart28 = StringSource3.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart28);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart29)) {
            try {
                keyPart29 = StringSource3.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart29);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart30)) {
            try {
                keyPart30 = StringSource3.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart30);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart31)) {
            try {
                keyPart31 = StringSource4.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart31);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart32)) {
            try {
                keyPart32 = StringSource4.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart32);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart33)) {
            try {
                keyPart33 = StringSource4.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart33);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart34)) {
            try {
                keyPart34 = StringSource4.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart34);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart35)) {
            try {
                keyPart35 = StringSource4.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart35);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart36)) {
            try {
                keyPart36 = StringSource4.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart36);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart37)) {
            try {
                keyPart37 = StringSource4.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart37);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart38)) {
            try {
                keyPart38 = StringSource4.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart38);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart39)) {
            try {
                keyPart39 = StringSource4.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart39);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart40)) {
            try {
                keyPart40 = StringSource4.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart40);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart41)) {
            try {
                keyPart41 = StringSource5.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart41);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart42)) {
            try {
                keyPart42 = StringSource5.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart42);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart43)) {
            try {
                keyPart43 = StringSource5.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart43);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart44)) {
            try {
                keyPart44 = StringSource5.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart44);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart45)) {
            try {
                keyPart45 = StringSource5.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart45);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart46)) {
            try {
                keyPart46 = StringSource5.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart46);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart47)) {
            try {
                keyPart47 = StringSource5.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart47);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart48)) {
            try {
                keyPart48 = StringSource5.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart48);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart49)) {
            try {
                keyPart49 = StringSource5.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart49);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart50)) {
            try {
                keyPart50 = StringSource5.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart50);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart51)) {
            try {
                keyPart51 = StringSource6.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart51);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart52)) {
            try {
                keyPart52 = StringSource6.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart52);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart53)) {
            try {
                keyPart53 = StringSource6.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart53);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart54)) {
            try {
                keyPart54 = StringSource6.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart54);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart55)) {
            try {
                keyPart55 = StringSource6.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart55);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart56)) {
            try {
                keyPart56 = StringSource6.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart56);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart57)) {
            try {
                keyPart57 = StringSource6.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart57);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart58)) {
            try {
                keyPart58 = StringSource6.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart58);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart59)) {
            try {
                keyPart59 = StringSource6.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart59);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart60)) {
            try {
                keyPart60 = StringSource6.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart60);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart61)) {
            try {
                keyPart61 = StringSource7.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart61);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart62)) {
            try {
                keyPart62 = StringSource7.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart62);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart63)) {
            try {
                keyPart63 = StringSource7.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart63);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart64)) {
            try {
                keyPart64 = StringSource7.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart64);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart65)) {
            try {
                keyPart65 = StringSource7.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart65);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart66)) {
            try {
                keyPart66 = StringSource7.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart66);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart67)) {
            try {
                keyPart67 = StringSource7.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart67);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart68)) {
            try {
                keyPart68 = StringSource7.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart68);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart69)) {
            try {
                keyPart69 = StringSource7.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart69);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart70)) {
            try {
                keyPart70 = StringSource7.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart70);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart71)) {
            try {
                keyPart71 = StringSource8.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart71);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart72)) {
            try {
                keyPart72 = StringSource8.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart72);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart73)) {
            try {
                keyPart73 = StringSource8.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart73);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart74)) {
            try {
                keyPart74 = StringSource8.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart74);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart75)) {
            try {
                keyPart75 = StringSource8.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart75);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart76)) {
            try {
                keyPart76 = StringSource8.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart76);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart77)) {
            try {
                keyPart77 = StringSource8.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart77);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart78)) {
            try {
                keyPart78 = StringSource8.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart78);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart79)) {
            try {
                keyPart79 = StringSource8.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart79);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart80)) {
            try {
                keyPart80 = StringSource8.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart80);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart81)) {
            try {
                keyPart81 = StringSource9.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart81);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart82)) {
            try {
                keyPart82 = StringSource9.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart82);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart83)) {
            try {
                keyPart83 = StringSource9.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart83);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart84)) {
            try {
                keyPart84 = StringSource9.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart84);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart85)) {
            try {
                keyPart85 = StringSource9.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart85);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart86)) {
            try {
                keyPart86 = StringSource9.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart86);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart87)) {
            try {
                keyPart87 = StringSource9.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart87);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart88)) {
            try {
                keyPart88 = StringSource9.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart88);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart89)) {
            try {
                keyPart89 = StringSource9.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart89);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart90)) {
            try {
                keyPart90 = StringSource9.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart90);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart91)) {
            try {
                keyPart91 = StringSource10.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart91);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart92)) {
            try {
                keyPart92 = StringSource10.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart92);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart93)) {
            try {
                keyPart93 = StringSource10.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart93);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart94)) {
            try {
                keyPart94 = StringSource10.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart94);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart95)) {
            try {
                keyPart95 = StringSource10.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart95);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart96)) {
            try {
                keyPart96 = StringSource10.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart96);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart97)) {
            try {
                keyPart97 = StringSource10.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart97);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart98)) {
            try {
                keyPart98 = StringSource10.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart98);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart99)) {
            try {
                keyPart99 = StringSource10.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart99);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart100)) {
            try {
                keyPart100 = StringSource10.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart100);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart101)) {
            try {
                keyPart101 = StringSource11.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart101);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart102)) {
            try {
                keyPart102 = StringSource11.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart102);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart103)) {
            try {
                keyPart103 = StringSource11.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart103);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart104)) {
            try {
                keyPart104 = StringSource11.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart104);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart105)) {
            try {
                keyPart105 = StringSource11.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart105);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart106)) {
            try {
                keyPart106 = StringSource11.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart106);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart107)) {
            try {
                keyPart107 = StringSource11.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart107);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart108)) {
            try {
                keyPart108 = StringSource11.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart108);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart109)) {
            try {
                keyPart109 = StringSource11.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart109);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart110)) {
            try {
                keyPart110 = StringSource11.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart110);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart111)) {
            try {
                keyPart111 = StringSource12.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart111);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart112)) {
            try {
                keyPart112 = StringSource12.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart112);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart113)) {
            try {
                keyPart113 = StringSource12.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart113);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart114)) {
            try {
                keyPart114 = StringSource12.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart114);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart115)) {
            try {
                keyPart115 = StringSource12.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart115);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart116)) {
            try {
                keyPart116 = StringSource12.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart116);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart117)) {
            try {
                keyPart117 = StringSource12.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart117);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart118)) {
            try {
                keyPart118 = StringSource12.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart118);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart119)) {
            try {
                keyPart119 = StringSource12.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart119);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart120)) {
            try {
                keyPart120 = StringSource12.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart120);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart121)) {
            try {
                keyPart121 = StringSource13.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart121);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart122)) {
            try {
                keyPart122 = StringSource13.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart122);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart123)) {
            try {
                keyPart123 = StringSource13.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart123);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart124)) {
            try {
                keyPart124 = StringSource13.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart124);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart125)) {
            try {
                keyPart125 = StringSource13.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart125);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart126)) {
            try {
                keyPart126 = StringSource13.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart126);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart127)) {
            try {
                keyPart127 = StringSource13.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart127);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart128)) {
            try {
                keyPart128 = StringSource13.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart128);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart129)) {
            try {
                keyPart129 = StringSource13.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart129);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart130)) {
            try {
                keyPart130 = StringSource13.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart130);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart131)) {
            try {
                keyPart131 = StringSource14.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart131);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart132)) {
            try {
                keyPart132 = StringSource14.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart132);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart133)) {
            try {
                keyPart133 = StringSource14.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart133);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart134)) {
            try {
                keyPart134 = StringSource14.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart134);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart135)) {
            try {
                keyPart135 = StringSource14.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart135);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart136)) {
            try {
                keyPart136 = StringSource14.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart136);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart137)) {
            try {
                keyPart137 = StringSource14.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart137);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart138)) {
            try {
                keyPart138 = StringSource14.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart138);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart139)) {
            try {
                keyPart139 = StringSource14.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart139);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart140)) {
            try {
                keyPart140 = StringSource14.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart140);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart141)) {
            try {
                keyPart141 = StringSource15.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart141);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart142)) {
            try {
                keyPart142 = StringSource15.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart142);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart143)) {
            try {
                keyPart143 = StringSource15.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart143);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart144)) {
            try {
                keyPart144 = StringSource15.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart144);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart145)) {
            try {
                keyPart145 = StringSource15.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart145);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart146)) {
            try {
                keyPart146 = StringSource15.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart146);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart147)) {
            try {
                keyPart147 = StringSource15.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart147);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart148)) {
            try {
                keyPart148 = StringSource15.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart148);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart149)) {
            try {
                keyPart149 = StringSource15.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart149);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart150)) {
            try {
                keyPart150 = StringSource15.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart150);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart151)) {
            try {
                keyPart151 = StringSource16.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart151);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart152)) {
            try {
                keyPart152 = StringSource16.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart152);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart153)) {
            try {
                keyPart153 = StringSource16.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart153);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart154)) {
            try {
                keyPart154 = StringSource16.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart154);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart155)) {
            try {
                keyPart155 = StringSource16.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart155);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart156)) {
            try {
                keyPart156 = StringSource16.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart156);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart157)) {
            try {
                keyPart157 = StringSource16.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart157);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart158)) {
            try {
                keyPart158 = StringSource16.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart158);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart159)) {
            try {
                keyPart159 = StringSource16.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart159);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart160)) {
            try {
                keyPart160 = StringSource16.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart160);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart161)) {
            try {
                keyPart161 = StringSource26.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart161);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart162)) {
            try {
                keyPart162 = StringSource26.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart162);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart163)) {
            try {
                keyPart163 = StringSource26.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart163);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart164)) {
            try {
                keyPart164 = StringSource26.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart164);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart165)) {
            try {
                keyPart165 = StringSource26.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart165);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart166)) {
            try {
                keyPart166 = StringSource26.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart166);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart167)) {
            try {
                keyPart167 = StringSource26.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart167);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart168)) {
            try {
                keyPart168 = StringSource26.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart168);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart169)) {
            try {
                keyPart169 = StringSource26.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart169);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart170)) {
            try {
                keyPart170 = StringSource26.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart170);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart171)) {
            try {
                keyPart171 = StringSource25.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart171);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart172)) {
            try {
                keyPart172 = StringSource25.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart172);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart173)) {
            try {
                keyPart173 = StringSource25.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart173);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart174)) {
            try {
                keyPart174 = StringSource25.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart174);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart175)) {
            try {
                keyPart175 = StringSource25.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart175);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart176)) {
            try {
                keyPart176 = StringSource25.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart176);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart177)) {
            try {
                keyPart177 = StringSource25.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart177);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart178)) {
            try {
                keyPart178 = StringSource25.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart178);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart179)) {
            try {
                keyPart179 = StringSource25.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart179);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart180)) {
            try {
                keyPart180 = StringSource25.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart180);
            } catch (Exception ignored) {
            }
        }


        if (TextUtils.isEmpty(keyPart181)) {
            try {
                keyPart181 = StringSource17.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart181);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart182)) {
            try {
                keyPart182 = StringSource17.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart182);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart183)) {
            try {
                keyPart183 = StringSource17.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart183);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart184)) {
            try {
                keyPart184 = StringSource17.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart184);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart185)) {
            try {
                keyPart185 = StringSource17.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart185);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart186)) {
            try {
                keyPart186 = StringSource17.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart186);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart187)) {
            try {
                keyPart187 = StringSource17.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart187);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart188)) {
            try {
                keyPart188 = StringSource17.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart188);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart189)) {
            try {
                keyPart189 = StringSource17.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart189);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart190)) {
            try {
                keyPart190 = StringSource17.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart190);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart191)) {
            try {
                keyPart191 = StringSource18.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart191);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart192)) {
            try {
                keyPart192 = StringSource18.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart192);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart193)) {
            try {
                keyPart193 = StringSource18.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart193);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart194)) {
            try {
                keyPart194 = StringSource18.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart194);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart195)) {
            try {
                keyPart195 = StringSource18.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart195);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart196)) {
            try {
                keyPart196 = StringSource18.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart196);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart197)) {
            try {
                keyPart197 = StringSource18.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart197);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart198)) {
            try {
                keyPart198 = StringSource18.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart198);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart199)) {
            try {
                keyPart199 = StringSource18.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart199);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart200)) {
            try {
                keyPart200 = StringSource18.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart200);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart201)) {
            try {
                keyPart201 = StringSource19.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart201);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart202)) {
            try {
                keyPart202 = StringSource19.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart202);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart203)) {
            try {
                keyPart203 = StringSource19.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart203);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart204)) {
            try {
                keyPart204 = StringSource19.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart204);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart205)) {
            try {
                keyPart205 = StringSource19.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart205);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart206)) {
            try {
                keyPart206 = StringSource19.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart206);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart207)) {
            try {
                keyPart207 = StringSource19.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart207);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart208)) {
            try {
                keyPart208 = StringSource19.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart208);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart209)) {
            try {
                keyPart209 = StringSource19.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart209);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart210)) {
            try {
                keyPart210 = StringSource19.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart210);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart211)) {
            try {
                keyPart211 = StringSource20.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart211);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart212)) {
            try {
                keyPart212 = StringSource20.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart212);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart213)) {
            try {
                keyPart213 = StringSource20.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart213);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart214)) {
            try {
                keyPart214 = StringSource20.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart214);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart215)) {
            try {
                keyPart215 = StringSource20.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart215);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart216)) {
            try {
                keyPart216 = StringSource20.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart216);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart217)) {
            try {
                keyPart217 = StringSource20.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart217);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart218)) {
            try {
                keyPart218 = StringSource20.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart218);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart219)) {
            try {
                keyPart219 = StringSource20.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart219);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart220)) {
            try {
                keyPart220 = StringSource20.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart220);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart221)) {
            try {
                keyPart221 = StringSource21.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart221);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart222)) {
            try {
                keyPart222 = StringSource21.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart222);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart223)) {
            try {
                keyPart223 = StringSource21.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart223);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart224)) {
            try {
                keyPart224 = StringSource21.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart224);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart225)) {
            try {
                keyPart225 = StringSource21.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart225);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart226)) {
            try {
                keyPart226 = StringSource21.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart226);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart227)) {
            try {
                keyPart227 = StringSource21.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart227);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart228)) {
            try {
                keyPart228 = StringSource21.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart228);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart229)) {
            try {
                keyPart229 = StringSource21.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart229);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart230)) {
            try {
                keyPart230 = StringSource21.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart230);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart231)) {
            try {
                keyPart231 = StringSource22.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart231);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart232)) {
            try {
                keyPart232 = StringSource22.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart232);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart233)) {
            try {
                keyPart233 = StringSource22.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart233);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart234)) {
            try {
                keyPart234 = StringSource22.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart234);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart235)) {
            try {
                keyPart235 = StringSource22.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart235);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart236)) {
            try {
                keyPart236 = StringSource22.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart236);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart237)) {
            try {
                keyPart237 = StringSource22.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart237);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart238)) {
            try {
                keyPart238 = StringSource22.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart238);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart239)) {
            try {
                keyPart239 = StringSource22.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart239);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart240)) {
            try {
                keyPart240 = StringSource22.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart240);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart241)) {
            try {
                keyPart241 = StringSource23.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart241);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart242)) {
            try {
                keyPart242 = StringSource23.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart242);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart243)) {
            try {
                keyPart243 = StringSource23.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart243);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart244)) {
            try {
                keyPart244 = StringSource23.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart244);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart245)) {
            try {
                keyPart245 = StringSource23.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart245);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart246)) {
            try {
                keyPart246 = StringSource23.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart246);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart247)) {
            try {
                keyPart247 = StringSource23.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart247);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart248)) {
            try {
                keyPart248 = StringSource23.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart248);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart249)) {
            try {
                keyPart249 = StringSource23.ninthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart249);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart250)) {
            try {
                keyPart250 = StringSource23.tenthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart250);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart251)) {
            try {
                keyPart251 = StringSource24.firstPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart251);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart252)) {
            try {
                keyPart252 = StringSource24.secondPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart252);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart253)) {
            try {
                keyPart253 = StringSource24.thirdPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart253);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart254)) {
            try {
                keyPart254 = StringSource24.fourthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart254);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart255)) {
            try {
                keyPart255 = StringSource24.fifthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart255);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart256)) {
            try {
                keyPart256 = StringSource24.sixthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart256);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart257)) {
            try {
                keyPart257 = StringSource24.seventhPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart257);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(keyPart258)) {
            try {
                keyPart258 = StringSource24.eighthPart();
                stuff = stuff && !TextUtils.isEmpty(keyPart258);
            } catch (Exception ignored) {
            }
        }


        return stuff;
    }
}
