/*
 * Turns JSON into key-sorted maps and lists, flattens their scalar values into strings in key
 * order, and builds MD5 signatures. formatMapJSON recursively maps objects to TreeMaps, arrays of
 * objects to lists of maps and other arrays to lists of strings. formateDecodeSign and
 * formateDecodeListSign concatenate the scalars for checking server data, which is hashed as "100"
 * + data + cipher. Client signatures hash the key-ordered values plus a cipher from
 * DynamicsSignKeyUtil, then hash that digest joined with the APK key from ApkSignKeyUtil.
 */
package com.syvavo.recruit.net.sign;

import com.blankj.ALog;
import com.syvavo.recruit.support.base.ContextHolder;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.support.utils.java.MD5Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 网络请求的签名
 *
 */

public class NetworkSignUtil {
    /**
     * 解析返回的Map值
     */
    public static TreeMap<String, Object> formatMapJSON(String jsonString) throws Exception {
        // TreeMap keeps keys in natural String order, which the value concatenation later relies
        // on.
        TreeMap<String, Object> sortedMap = new TreeMap<>();
        try {
            JSONObject root = new JSONObject(jsonString);
            for (Iterator iterator = root.keys(); iterator.hasNext(); ) {
                String key = (String) iterator.next();
                Object objVal = root.get(key);
                if (objVal instanceof String) {
                    sortedMap.put(key, objVal);
                } else if (objVal instanceof JSONArray) {
                    JSONArray ary = (JSONArray) objVal;
                    if (ary != null && ary.length() > 0) {
                        // The first element decides how the whole array is converted.
                        Object item = ary.get(0);
                        if (!(item instanceof JSONObject)) {
                            sortedMap.put(key, formatSimpleListJSON(objVal.toString()));
                        } else {
                            sortedMap.put(key, formatListJSON(objVal.toString()));
                        }
                    } else {
                        // Empty arrays are stored as null, so signing skips them.
                        sortedMap.put(key, null);
                    }

                } else if (objVal instanceof JSONObject) {
                    sortedMap.put(key, formatMapJSON(root.get(key).toString()));
                } else {
                    // JSONObject.NULL prints as "null" and becomes a Java null. Numbers and
                    // booleans keep their boxed types.
                    if (objVal != null && "null".equals(objVal.toString().toLowerCase())) {
                        sortedMap.put(key, null);
                    } else {
                        sortedMap.put(key, objVal);
                    }
                }
            }
            return sortedMap;
        } catch (Exception e) {
            e.printStackTrace();
            // Parse errors are rethrown after printing, so callers see the failure.
            throw e;
        }
    }


    /**
     * 格式化列表返回数据
     */
    public static List<TreeMap<String, Object>> formatListJSON(String jsonString) throws Exception {
        List<TreeMap<String, Object>> tmpMap = new ArrayList<TreeMap<String, Object>>();
        try {
            JSONArray arry = new JSONArray(jsonString);
            for (int i = 0; i < arry.length(); i++) {
                // getString returns an object element's JSON text, which formatMapJSON parses
                // again.
                String strItem = arry.getString(i);
                tmpMap.add(formatMapJSON(strItem));
            }
        } catch (Exception e) {
            ALog.e(e);
            throw e;
        }
        return tmpMap;
    }


    /**
     * 格式化列表返回数据
     */
    public static List<Object> formatSimpleListJSON(String jsonString) throws Exception {
        List<Object> tmpMap = new ArrayList<Object>();
        try {
            JSONArray arry = new JSONArray(jsonString);
            for (int i = 0; i < arry.length(); i++) {
                // Every element becomes its string form, e.g. [1, true] gives ["1", "true"].
                String strItem = arry.getString(i);
                tmpMap.add(strItem);
            }
        } catch (Exception e) {
            ALog.e(e);
            throw e;
        }
        return tmpMap;
    }

    /**
     * 为了解密
     * 将返回的数据按KEY的字典顺序排序，并将VALUE值拼接成字符串
     */
    public static String formateDecodeSign(TreeMap<String, Object> tmpMap) {
        // Scalars are appended in key order. When a nested map or a list of maps is found, the
        // string is rebuilt from sortedMap, where nested keys merge with top-level keys and a
        // later duplicate overwrites. Example: {a:"1", b:{a:"2", c:"3"}} first builds "123", then
        // sortedMap {a:"2", c:"3"} gives "23".
        TreeMap<String, String> sortedMap = new TreeMap<String, String>();
        String resultMapValStr = "";
        boolean isHasVal = false;
        for (String s : tmpMap.keySet()) {
            Object tmpObj = tmpMap.get(s);
            if (tmpObj == null) {
                continue;
            }

            //去除列表数据的key，只保留KEY/VALUE数据
            if (tmpObj instanceof ArrayList<?>) {
                List<?> tmpValList = (ArrayList<?>) tmpObj;
                if (tmpValList != null && tmpValList.size() > 0) {
                    // Only the first map of a list contributes. Lists of strings from
                    // formatSimpleListJSON fail the Map check and add nothing.
                    Object tmpValMapObj = tmpValList.get(0);//取出列表的第一个数据，并移除KEY值
                    if (tmpValMapObj != null && tmpValMapObj instanceof Map<?, ?>) {
                        Map<?, ?> tmpValMap = (Map<?, ?>) tmpValMapObj;
                        for (Object key : tmpValMap.keySet()) {
                            Object tmpItem = tmpValMap.get(key);
                            if (isSkipLayer(tmpItem)) {
                                continue;
                            }

                            sortedMap.put(key.toString(), tmpItem.toString());
                        }
                        isHasVal = true;
                    }
                }
            }
            //map的键值对，去除掉空值，数组参数和对象参数
            else if (tmpObj instanceof TreeMap<?, ?>) {
                TreeMap<?, ?> privateMap = (TreeMap<?, ?>) tmpObj;
                for (Object key : privateMap.keySet()) {
                    Object tmpVal = privateMap.get(key);
                    if (isSkipLayer(tmpVal)) {
                        continue;
                    }

                    resultMapValStr += tmpVal;
                    sortedMap.put(key.toString(), String.valueOf(tmpVal));
                }
                isHasVal = true;
            } else if (tmpObj.getClass().isArray()) {
                //数组不参与签名
            } else {
                // Scalars use toString, e.g. Integer 5 gives "5".
                resultMapValStr += tmpObj.toString();
                sortedMap.put(s, tmpObj.toString());
            }
        }

        //如果存在列表或map数据,重新创建签名参数
        if (isHasVal) {
            resultMapValStr = "";
            for (Object key : sortedMap.keySet()) {
                String val = sortedMap.get(key);
                resultMapValStr += val;
            }
        }

        return resultMapValStr;
    }

    /**
     * 空值、列表、map和数组不参与签名
     */
    private static boolean isSkipLayer(Object value) {
        // Object[] matches only arrays of references; primitive arrays such as int[] are not
        // skipped.
        return value == null || value instanceof List || value instanceof Map || value instanceof Object[];
    }


    /**
     * 解析列表的Map返回
     */
    public static String formateDecodeListSign(List<TreeMap<String, Object>> tmpList) {
        // Only the first map's top-level scalars are joined in key order; nested maps and lists
        // are dropped, not merged.
        String resultVal = "";
        if (tmpList != null && tmpList.size() > 0) {
            TreeMap<String, Object> tmpObjs = tmpList.get(0);
            for (Object key : tmpObjs.keySet()) {
                Object val = tmpObjs.get(key);
                if (val == null || val instanceof List || val instanceof Map) {
                    continue;
                }

                resultVal += tmpObjs.get(key).toString();
            }
        }
        return resultVal;
    }


    /**
     * 服务器返回的数据验签-------------
     * 签名方法：MD5("100" + data_str + cipher)
     */
    public static String encodeSignByServerData(String dataStr, String signType) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("100");
        stringBuffer.append(dataStr);
        // signType acts as the request data: a non-empty string selects the user key when one is
        // stored, and null or empty selects the default key.
        stringBuffer.append(DynamicsSignKeyUtil.getNetWorkDataSignCipher(signType));
        return MD5Utils.ecodeByMD5(stringBuffer.toString());
    }


    /**
     * 登录的时候服务器返回的数据验签-------------
     * 签名方法：MD5("100" + data_str + 默认cipher)
     */
    public static String encodeSignByServerData4Login(String dataStr) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("100");
        stringBuffer.append(dataStr);
        // Always uses the default key, whatever the login state.
        stringBuffer.append(DynamicsSignKeyUtil.getDefaultNetworkDataSign());//用默认的sign
        return MD5Utils.ecodeByMD5(stringBuffer.toString());
    }


    /**
     * 生成客户端请求的签名
     */
    public static String createClientSignV4(TreeMap<String, Object> tmpMap) {
        //按照字典顺序，每个key对应的value值拼接起来
        StringBuffer data_str = new StringBuffer();
        // With a null map, no values and no cipher are appended, and the empty string's digest
        // still goes into the second hash.
        if (tmpMap != null) {
            for (String key : tmpMap.keySet()) {
                Object tmpItem = tmpMap.get(key);
                if (tmpItem == null) {
                    continue;
                }

                // Only these seven types contribute; other values, such as nested maps, lists or
                // BigDecimal, are skipped. Booleans give "true" or "false", and a Float 1.0f gives
                // "1.0".
                if (tmpItem instanceof String) {
                    data_str.append(tmpItem);
                } else if (tmpItem instanceof Boolean) {
                    data_str.append(tmpItem.toString());
                } else if (tmpItem instanceof Integer) {
                    data_str.append(tmpItem);
                } else if (tmpItem instanceof Double) {
                    data_str.append(tmpItem);
                } else if (tmpItem instanceof Float) {
                    data_str.append(tmpItem);
                } else if (tmpItem instanceof Long) {
                    data_str.append(tmpItem);
                } else if (tmpItem instanceof Short) {
                    data_str.append(tmpItem);
                }
            }

            //如果登录了，用token验签，未登录用默认的key验签
            data_str.append(DynamicsSignKeyUtil.getNetWorkDataSignCipher(UserConfig.getUid()));
        }

        //对数据签名
        String dataMd5 = MD5Utils.ecodeByMD5(data_str.toString());
        //将数据签名与apk签名key连接到一起再md5
        String signStr = dataMd5 + ApkSignKeyUtil.getApkSignatureSignKey(ContextHolder.getContext().getApplicationContext());
        // Example: values "a" and "1" with cipher K give D = MD5("a1K"), and the result is MD5(D +
        // apkKey).
        signStr = MD5Utils.ecodeByMD5(signStr);
        return signStr;
    }

}
