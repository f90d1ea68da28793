// Stand-in for the Tencent search SDK (com.tencent.lbssearch, shipped with the Android-only map SDK): only the members this app calls.
package com.tencent.lbssearch.object.result;

public class RoutePlanningObject {
    public static class Step {
        public String road_name;
        public float distance;
        public String instruction;
        public String act_desc;
        public String dir_desc;
    }
}
