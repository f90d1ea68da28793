package com.syvavo.recruit.adapter.mine.resume;

/**
 * Callback that passes one chosen string item to its listener.
 */
public interface IResumeItemSelectListener {
    void selectItem(String item);
}
