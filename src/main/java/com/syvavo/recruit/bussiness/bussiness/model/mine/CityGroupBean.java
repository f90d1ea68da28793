/*
 * Groups cities under one letter: each group holds its letter and a list of CityInfo entries
 * carrying code, name and tags, and both types print every field through toString.
 */
package com.syvavo.recruit.bussiness.bussiness.model.mine;

import java.util.List;

public class CityGroupBean {
    public String letter;

    public List<CityInfo> data;

    @Override
    public String toString() {
        return "CityGroupBean{" +
                "letter='" + letter + '\'' +
                ", data=" + data +
                '}';
    }

    public static class CityInfo{

        public String cityCode;
        public String name;
        public String tags;

        public CityInfo() {

        }
        /**
         * Leaves tags null; it is set only by writing the public field directly.
         */
        public CityInfo(String cityCode, String name) {
            this.cityCode = cityCode;
            this.name = name;
        }

        @Override
        public String toString() {
            return "CityInfo{" +
                    "cityCode='" + cityCode + '\'' +
                    ", name='" + name + '\'' +
                    ", tags='" + tags + '\'' +
                    '}';
        }
    }
}
