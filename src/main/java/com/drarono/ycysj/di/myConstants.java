package com.drarono.ycysj.di;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Code lists of the app.
 */
public class myConstants {

    /**
     * Results of a collection call or visit: code "1" 有意向 (intends to repay), "2" 无意向.
     */
    public static class ResultType {

        public static final List<String> ResultType_CODE = Collections.unmodifiableList(Arrays.asList("1", "2"));
        public static final List<String> ResultType_NAME = Collections.unmodifiableList(Arrays.asList("有意向", "无意向"));

        /**
         * The name of the code, "" for an unknown code.
         */
        public static String getNameByCode(String code) {
            int index = ResultType_CODE.indexOf(code);
            return index < 0 ? "" : ResultType_NAME.get(index);
        }

        /**
         * The code of the name, "" for an unknown name.
         */
        public static String getCodeByName(String name) {
            int index = ResultType_NAME.indexOf(name);
            return index < 0 ? "" : ResultType_CODE.get(index);
        }
    }

    /**
     * The photo classes of a used-car evaluation (file_class_id), in the order the evaluation
     * screen takes them: photo 1 to photo 18.
     */
    public static class PHOTOType {

        public static final List<String> PHOTOType_CODE = Collections.unmodifiableList(Arrays.asList(
                "240", "241", "242", "243", "244", "245", "246", "247", "248", "250", "251", "252", "253",
                "254", "255", "256", "257", "279"));

        /**
         * The title of the photo class: "照片1" to "照片18"; "其他照片" for any other class.
         */
        public static String getNameByCode(String code) {
            int index = PHOTOType_CODE.indexOf(code);
            return index < 0 ? "其他照片" : "照片" + (index + 1);
        }
    }
}
