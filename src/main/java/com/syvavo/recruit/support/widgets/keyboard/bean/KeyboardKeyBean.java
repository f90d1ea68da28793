/*
 * An immutable key description for a custom keyboard: a type code from the list above plus the
 * text value the key carries.
 */
package com.syvavo.recruit.support.widgets.keyboard.bean;

/**
 * 键盘按键
 * 类型：1 数字，2 删除，3 完成，4 小数点，0 空白
 */
public class KeyboardKeyBean {
    private int type;
    private String value;

    public KeyboardKeyBean(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
