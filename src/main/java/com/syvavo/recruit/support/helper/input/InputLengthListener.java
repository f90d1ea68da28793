/*
 * Callback that receives the current length of an input field's text.
 */
package com.syvavo.recruit.support.helper.input;

/**
 * 输入框输入长度监听
 */
public interface InputLengthListener {
    void inputLength(int length);
}
