/*
 * Reads a whole file into memory as bytes, returning null when opening or reading fails.
 */
package com.syvavo.recruit.support.utils.android;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 读取文件全部内容，读取失败返回 null
     */
    public static byte[] File2byte(String filePath) {
        try (FileInputStream fis = new FileInputStream(filePath);
             ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            // Copies in 1 KB chunks until read returns -1; try-with-resources closes both streams
            // whether reading succeeds or fails.
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
